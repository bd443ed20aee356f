// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types;

/** An enumeration type. */
public abstract class G5EnumType extends G5TypeSpec {
}
