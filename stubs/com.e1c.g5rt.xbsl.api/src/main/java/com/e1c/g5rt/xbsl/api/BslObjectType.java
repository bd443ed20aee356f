// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

/** A type declared in a BSL module, named {@code <module>.<own name>} in the module's namespace. */
public class BslObjectType extends G5TypeSpec {

    private final OwnName ownName;
    private final QNames qNames;
    private final VisibilityScope scope;
    private final Class<?> moduleClass;

    public BslObjectType(String name, ModuleName moduleName, VisibilityScope scope, Class<?> moduleClass) {
        this.ownName = new OwnName(name);
        this.qNames = moduleName.typeNames(name);
        this.scope = scope;
        this.moduleClass = moduleClass;
    }

    public OwnName getOwnName() {
        return ownName;
    }

    public VisibilityScope getVisibilityScope() {
        return scope;
    }

    /** @return the engine class of the type's values */
    public Class<?> getModuleClass() {
        return moduleClass;
    }

    @Override
    public String getUniqueId() {
        return qNames.en().toString();
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }

    /** The name of the type within its module. */
    public static final class OwnName {

        private final String en;

        OwnName(String en) {
            this.en = en;
        }

        public String en() {
            return en;
        }
    }
}
