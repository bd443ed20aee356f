// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

/** The UUID type. */
public final class UuidG5Type extends StdG5Type {

    public static final UuidG5Type INSTANCE = new UuidG5Type();

    private UuidG5Type() {
        super("Uuid", "Ууид");
    }

    public static G5TypeSet typeSet() {
        return G5TypeSet.typeSet(INSTANCE);
    }
}
