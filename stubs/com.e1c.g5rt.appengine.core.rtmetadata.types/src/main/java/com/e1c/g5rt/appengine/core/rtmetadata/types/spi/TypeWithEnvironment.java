// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.types.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;

/** A type spec with the class of the environments it is available in. */
public final class TypeWithEnvironment {

    private final G5TypeSpec type;
    private final Class<? extends IEnvironmentType> environmentClass;

    public TypeWithEnvironment(G5TypeSpec type, Class<? extends IEnvironmentType> environmentClass) {
        this.type = type;
        this.environmentClass = environmentClass;
    }

    public G5TypeSpec getType() {
        return type;
    }

    public Class<? extends IEnvironmentType> getEnvironmentClass() {
        return environmentClass;
    }

    @Override
    public String toString() {
        return type + " in " + environmentClass.getSimpleName();
    }
}
