// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

/** The boolean type. */
public final class BooleanG5Type extends StdG5Type {

    public static final BooleanG5Type INSTANCE = new BooleanG5Type();

    private BooleanG5Type() {
        super("Boolean", "Булево");
    }

    public static G5TypeSet typeSet() {
        return G5TypeSet.typeSet(INSTANCE);
    }
}
