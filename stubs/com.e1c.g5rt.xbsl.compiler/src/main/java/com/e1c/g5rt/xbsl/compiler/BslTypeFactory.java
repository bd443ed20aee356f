// Stand-in for the com.e1c.g5rt.xbsl.compiler module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;

import java.util.List;

/** Makes the types declared in BSL modules. */
public final class BslTypeFactory {

    private BslTypeFactory() {
    }

    /** @param moduleClass the engine class of the type's values */
    public static BslObjectType createObjectType(String name, ModuleName moduleName, VisibilityScope scope, Class<?> moduleClass) {
        return new BslObjectType(name, moduleName, scope, moduleClass);
    }

    public static BslEnumType createEnumType(String name, ModuleName moduleName, VisibilityScope scope, List<String> items,
        int defaultValueIndex) {
        return new BslEnumType(name, moduleName, scope, items, defaultValueIndex);
    }
}
