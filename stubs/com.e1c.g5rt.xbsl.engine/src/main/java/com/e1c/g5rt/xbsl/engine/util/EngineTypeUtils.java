// Stand-in for the com.e1c.g5rt.xbsl.engine module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.engine.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;

import java.util.LinkedHashSet;
import java.util.Set;

/** The types the engine knows. */
public final class EngineTypeUtils {

    private EngineTypeUtils() {
    }

    /** @return the base types and the engine's own */
    public static Set<G5TypeSpec> getKnownTypes() {
        Set<G5TypeSpec> result = new LinkedHashSet<>(G5Types.getAllTypes());
        result.add(ReadableMapG5Type.INSTANCE);
        return result;
    }
}
