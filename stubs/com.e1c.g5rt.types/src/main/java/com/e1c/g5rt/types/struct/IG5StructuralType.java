// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.struct;

/** A type whose values are laid out as structures. */
public interface IG5StructuralType {
}
