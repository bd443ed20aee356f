// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types;

/** Makes type spec registries. */
public final class TypeSpecRegistries {

    private TypeSpecRegistries() {
    }

    public static TypeSpecRegistry newRegistry() {
        return new TypeSpecRegistry();
    }
}
