// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5SimpleType;

/** Says whether a type is available in an environment; handed in by the host. */
public interface TypeAvailabilityProvider {

    /** @param environment the environment, or {@code null} for the compiler's own */
    boolean isAvailable(G5SimpleType type, @Nullable IEnvironmentType environment);
}
