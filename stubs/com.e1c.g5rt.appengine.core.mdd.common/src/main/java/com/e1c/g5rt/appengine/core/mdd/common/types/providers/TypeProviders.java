// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import java.util.Objects;

/** The type providers of an environment, or the default ones. */
public final class TypeProviders {

    private static final TypeSpecProvider DEFAULTS = new EnvironmentProviders(null);

    private TypeProviders() {
    }

    public static TypeSpecProvider defaults() {
        return DEFAULTS;
    }

    public static TypeSpecProvider forEnvironment(IEnvironmentType environment) {
        return new EnvironmentProviders(environment);
    }

    private static final class EnvironmentProviders implements TypeSpecProvider {

        @Nullable
        private final IEnvironmentType environment;

        EnvironmentProviders(@Nullable IEnvironmentType environment) {
            this.environment = environment;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof EnvironmentProviders && Objects.equals(environment, ((EnvironmentProviders) obj).environment);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(environment);
        }

        @Override
        public String toString() {
            return environment == null ? "defaults" : "providers of " + environment;
        }
    }
}
