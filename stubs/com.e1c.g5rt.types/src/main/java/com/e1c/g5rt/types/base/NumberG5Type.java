// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

/** The number type. */
public final class NumberG5Type extends StdG5Type {

    public static final NumberG5Type INSTANCE = new NumberG5Type();

    private NumberG5Type() {
        super("Number", "Число");
    }

    public static G5TypeSet typeSet() {
        return G5TypeSet.typeSet(INSTANCE);
    }
}
