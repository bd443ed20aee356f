// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types;

/** A type that is not generic. */
public abstract class G5SimpleType extends G5TypeSpec {
}
