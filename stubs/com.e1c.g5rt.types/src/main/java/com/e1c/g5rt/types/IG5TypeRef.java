// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types;

/** A reference to a type. */
public interface IG5TypeRef {
}
