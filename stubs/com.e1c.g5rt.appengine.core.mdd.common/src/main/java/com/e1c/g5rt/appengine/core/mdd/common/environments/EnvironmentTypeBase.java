// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/** An environment of one class with its id; two of one class and id are the same. */
abstract class EnvironmentTypeBase implements IEnvironmentType {

    private final String id;

    EnvironmentTypeBase(String id) {
        this.id = id;
    }

    @Override
    public final String id() {
        return id;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && id.equals(((EnvironmentTypeBase) obj).id);
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + id + ")";
    }
}
