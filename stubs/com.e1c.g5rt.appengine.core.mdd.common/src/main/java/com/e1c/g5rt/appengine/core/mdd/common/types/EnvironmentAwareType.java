// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;

/** A type that says where it can be reached and where it is available. */
public interface EnvironmentAwareType {

    EnvironmentKind accessEnvironment();

    EnvironmentKind availabilityEnvironment();
}
