// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

/** The string type. */
public final class StringG5Type extends StdG5Type {

    public static final StringG5Type INSTANCE = new StringG5Type();

    private StringG5Type() {
        super("String", "Строка");
    }

    public static G5TypeSet typeSet() {
        return G5TypeSet.typeSet(INSTANCE);
    }
}
