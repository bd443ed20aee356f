// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types;

/** A type declared inside a module. */
public interface IG5InnerTypeSpec extends IG5Type {
}
