// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/** Kinds and classes of environments. */
public final class EnvironmentTypes {

    private EnvironmentTypes() {
    }

    /** @return the class of the environments of the kind; every environment is of {@link IEnvironmentType} */
    public static Class<? extends IEnvironmentType> classOf(EnvironmentKind kind) {
        switch (kind) {
            case SERVER:
                return TargetEnvironmentType.class;
            case CLIENT:
                return ClientEnvironmentType.class;
            default:
                return IEnvironmentType.class;
        }
    }

    public static boolean isServer(IEnvironmentType environment) {
        return environment instanceof TargetEnvironmentType;
    }

    public static boolean isClient(IEnvironmentType environment) {
        return environment instanceof ClientEnvironmentType;
    }
}
