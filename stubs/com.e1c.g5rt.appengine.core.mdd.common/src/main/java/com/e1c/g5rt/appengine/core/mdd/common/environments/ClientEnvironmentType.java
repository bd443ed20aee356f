// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

/** A client environment. */
public final class ClientEnvironmentType extends EnvironmentTypeBase {

    public ClientEnvironmentType(String id) {
        super(id);
    }
}
