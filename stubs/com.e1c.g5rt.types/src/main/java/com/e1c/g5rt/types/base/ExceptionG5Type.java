// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

/** The base exception type. */
public final class ExceptionG5Type extends StdG5Type {

    public static final ExceptionG5Type INSTANCE = new ExceptionG5Type();

    private ExceptionG5Type() {
        super("Exception", "Исключение");
    }

    public static G5TypeSet typeSet() {
        return G5TypeSet.typeSet(INSTANCE);
    }
}
