// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/** The known environments. */
public final class Environments {

    /** The server environment that code runs in unless told otherwise. */
    public static final IEnvironmentType DEFAULT = new TargetEnvironmentType("Default");

    private Environments() {
    }
}
