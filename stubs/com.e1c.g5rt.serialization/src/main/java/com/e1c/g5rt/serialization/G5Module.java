// Stand-in for the com.e1c.g5rt.serialization module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.serialization;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * A Jackson module that writes each registered base type, and its subclasses, with its registered serializer
 * as {@code {"$type": <serialization type>, "$value": ...}} and reads it back with its deserializer.
 */
public final class G5Module extends SimpleModule {

    private static final long serialVersionUID = 1L;

    private static final String TYPE_FIELD = "$type";
    private static final String VALUE_FIELD = "$value";

    private G5Module() {
        super("G5Module");
    }

    public static Builder of(Dependencies dependencies) {
        return new Builder(dependencies);
    }

    /** What the module resolves types and layouts with. */
    public static final class Dependencies {

        private final ITypeSpecByQNameProvider typeSpecByQNameProvider;

        /** @param layoutProvider the layouts of structural values, which no registered type here writes */
        public Dependencies(ITypeSpecByQNameProvider typeSpecByQNameProvider, IStructureLayoutExProvider layoutProvider) {
            this.typeSpecByQNameProvider = typeSpecByQNameProvider;
        }
    }

    /** Registers the base types of a module. */
    public static final class Builder {

        private final Dependencies dependencies;
        private final G5Module module = new G5Module();
        private final Map<String, Class<?>> typesByTag = new HashMap<>();

        private Builder(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        /** Registers the standard types: a type spec is written as its English name and read through the dependencies. */
        public Builder withStdLib() {
            return registerSupportForBaseType(new SystemSerializationType("std", "TypeSpec"), G5TypeSpec.class,
                (type, generator, services) -> {
                    QName name = type.getQNames().en();
                    generator.writeStartArray();
                    generator.writeString(name.getNamespace().asString());
                    generator.writeString(name.getName());
                    generator.writeEndArray();
                },
                (parser, services) -> {
                    JsonNode node = services.readTree(parser);
                    QName name = QName.create(Namespace.create(node.path(0).asText()), node.path(1).asText());
                    G5TypeSpec type = dependencies.typeSpecByQNameProvider.findByQName(name);
                    if (type == null) {
                        throw JsonMappingException.from(parser, "Unknown type: " + name);
                    }
                    return type;
                });
        }

        public Builder with(Consumer<Builder> registration) {
            registration.accept(this);
            return this;
        }

        public <T> Builder registerSupportForBaseType(SystemSerializationType type, Class<T> baseType, ISerializer<T> serializer,
            IDeserializer<T> deserializer) {
            String tag = type.toString();
            typesByTag.put(tag, baseType);
            module.addSerializer(baseType, new TaggedSerializer<>(baseType, tag, serializer));
            module.addDeserializer(baseType, new TaggedDeserializer<>(baseType, tag, deserializer, typesByTag));
            return this;
        }

        public G5Module build() {
            return module;
        }
    }

    private static final class TaggedSerializer<T> extends StdSerializer<T> {

        private static final long serialVersionUID = 1L;

        private final String tag;
        private final transient ISerializer<T> serializer;

        TaggedSerializer(Class<T> type, String tag, ISerializer<T> serializer) {
            super(type);
            this.tag = tag;
            this.serializer = serializer;
        }

        @Override
        public void serialize(T value, JsonGenerator generator, SerializerProvider provider) throws IOException {
            generator.writeStartObject();
            generator.writeStringField(TYPE_FIELD, tag);
            generator.writeFieldName(VALUE_FIELD);
            serializer.serialize(value, generator, (nested, nestedGenerator) -> provider.defaultSerializeValue(nested, nestedGenerator));
            generator.writeEndObject();
        }
    }

    private static final class TaggedDeserializer<T> extends StdDeserializer<T> {

        private static final long serialVersionUID = 1L;

        private final String tag;
        private final transient IDeserializer<T> deserializer;
        private final transient Map<String, Class<?>> typesByTag;

        TaggedDeserializer(Class<T> type, String tag, IDeserializer<T> deserializer, Map<String, Class<?>> typesByTag) {
            super(type);
            this.tag = tag;
            this.deserializer = deserializer;
            this.typesByTag = typesByTag;
        }

        @Override
        public T deserialize(JsonParser parser, DeserializationContext context) throws IOException {
            if (!parser.isExpectedStartObjectToken() || !TYPE_FIELD.equals(parser.nextFieldName())
                || !tag.equals(parser.nextTextValue()) || !VALUE_FIELD.equals(parser.nextFieldName())) {
                throw JsonMappingException.from(parser, "Expected a value tagged " + tag);
            }
            parser.nextToken();
            T value = deserializer.deserialize(parser, new IDeserializer.DeserializationServices() {
                @Override
                public JsonNode readTree(JsonParser nestedParser) throws IOException {
                    return context.readTree(nestedParser);
                }

                @Override
                public Object readTyped(JsonNode node) throws IOException {
                    if (node.isValueNode()) {
                        return context.readTreeAsValue(node, Object.class);
                    }
                    Class<?> type = typesByTag.get(node.path(TYPE_FIELD).asText());
                    if (type == null) {
                        throw JsonMappingException.from(parser, "Unknown type tag: " + node.path(TYPE_FIELD));
                    }
                    return context.readTreeAsValue(node, type);
                }
            });
            if (parser.nextToken() != JsonToken.END_OBJECT) {
                throw JsonMappingException.from(parser, "Expected the end of a value tagged " + tag);
            }
            return value;
        }
    }
}
