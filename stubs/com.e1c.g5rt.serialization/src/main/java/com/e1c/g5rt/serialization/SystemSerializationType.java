// Stand-in for the com.e1c.g5rt.serialization module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.serialization;

/** The name that values of a base type are tagged with in JSON. */
public final class SystemSerializationType {

    private final String namespace;
    private final String name;

    public SystemSerializationType(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public String toString() {
        return namespace + ":" + name;
    }
}
