// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

/** The date and time type. */
public final class DateTimeG5Type extends StdG5Type {

    public static final DateTimeG5Type INSTANCE = new DateTimeG5Type();

    private DateTimeG5Type() {
        super("DateTime", "ДатаВремя");
    }

    public static G5TypeSet typeSet() {
        return G5TypeSet.typeSet(INSTANCE);
    }
}
