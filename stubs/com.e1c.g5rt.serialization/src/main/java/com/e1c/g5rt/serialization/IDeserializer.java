// Stand-in for the com.e1c.g5rt.serialization module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/** Reads the values of a base type from JSON; the parser stands on the value's first token. */
public interface IDeserializer<T> {

    T deserialize(JsonParser parser, DeserializationServices services) throws IOException;

    /** What a deserializer can ask of the module. */
    interface DeserializationServices {

        JsonNode readTree(JsonParser parser) throws IOException;

        /** Reads a value that {@link ISerializer.SerializationServices#writeTyped} wrote. */
        Object readTyped(JsonNode node) throws IOException;
    }
}
