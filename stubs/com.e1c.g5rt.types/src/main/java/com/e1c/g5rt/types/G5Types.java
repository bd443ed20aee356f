// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;

import java.util.Set;

/** The base types. */
public final class G5Types {

    private G5Types() {
    }

    public static Set<G5TypeSpec> getAllTypes() {
        return Set.of(NumberG5Type.INSTANCE, StringG5Type.INSTANCE, BooleanG5Type.INSTANCE, DateTimeG5Type.INSTANCE,
            UuidG5Type.INSTANCE, ObjectG5Type.INSTANCE, ExceptionG5Type.INSTANCE);
    }
}
