// Stand-in for the com.e1c.g5rt.xbsl.engine module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Collections;

/** Placeholders for the meta objects of types that nobody knows. */
public final class UnresolvedMetaObjects {

    private UnresolvedMetaObjects() {
    }

    public static UnresolvedMetaObject create(G5TypeSpec type) {
        return new UnresolvedMetaObject(type);
    }

    /** The placeholder of one type: it has no members. */
    public static final class UnresolvedMetaObject implements ICompileTimeMetaObject {

        private final G5TypeSpec owner;

        private UnresolvedMetaObject(G5TypeSpec owner) {
            this.owner = owner;
        }

        @Override
        public G5TypeSpec owner() {
            return owner;
        }

        @Override
        public Collection<? extends IParameterCollection> getMetaConstructors() {
            return Collections.emptyList();
        }

        @Override
        public String toString() {
            return "Unresolved " + owner;
        }
    }
}
