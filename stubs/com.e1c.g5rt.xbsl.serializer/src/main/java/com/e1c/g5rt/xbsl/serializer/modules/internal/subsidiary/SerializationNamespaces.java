// Stand-in for the com.e1c.g5rt.xbsl.serializer module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

/** The namespaces of serialization types. */
public final class SerializationNamespaces {

    public static final String SYSTEM = "sys";

    private SerializationNamespaces() {
    }
}
