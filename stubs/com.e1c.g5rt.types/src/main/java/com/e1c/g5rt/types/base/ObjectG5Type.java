// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.base;

/** The base object type. */
public final class ObjectG5Type extends StdG5Type {

    public static final ObjectG5Type INSTANCE = new ObjectG5Type();

    private ObjectG5Type() {
        super("Object", "Объект");
    }
}
