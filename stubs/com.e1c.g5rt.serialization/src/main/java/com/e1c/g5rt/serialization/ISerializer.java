// Stand-in for the com.e1c.g5rt.serialization module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.serialization;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

/** Writes the values of a base type as JSON. */
public interface ISerializer<T> {

    void serialize(T value, JsonGenerator generator, SerializationServices services) throws IOException;

    /** What a serializer can ask of the module. */
    interface SerializationServices {

        /** Writes a value of any registered base type, tagged with its type; a plain string, number or boolean as it is. */
        void writeTyped(Object value, JsonGenerator generator) throws IOException;
    }
}
