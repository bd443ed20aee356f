// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

/** A server environment that an application is deployed to. */
public final class TargetEnvironmentType extends EnvironmentTypeBase {

    public TargetEnvironmentType(String id) {
        super(id);
    }
}
