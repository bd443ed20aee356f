// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.serialization module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.MdDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.MdSerializer;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java8.util.function.Function;

/**
 * Writes the values of an rt-metadata field's type, registered under a type name.
 *
 * @param <T> the type of the values
 * @param <S> the type they are written as
 */
public interface IValueSerializer<T, S> {

    String getTypeName();

    Class<T> getObjectClass();

    Class<S> getSerializedClass();

    S serialize(T object, SerializationContext context);

    T deserialize(S value, DeserializationContext context);

    /** What the host hands a serializer. */
    interface SerializationContext {

        MdSerializer mdSerializer();
    }

    /** What the host hands a deserializer. */
    interface DeserializationContext {

        Function<String, G5TypeSpec> typeSpecByName();

        Function<QName, G5TypeSpec> typeSpecByQName();

        MdDeserializer mdDeserializer();
    }
}
