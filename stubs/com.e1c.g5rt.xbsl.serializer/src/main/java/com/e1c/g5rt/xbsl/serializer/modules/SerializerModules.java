// Stand-in for the com.e1c.g5rt.xbsl.serializer module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.serializer.modules;

import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.serialization.SystemSerializationType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.SerializationNamespaces;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaConstant;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Registers the serialization of the engine's module images, position tables and module interfaces. */
public final class SerializerModules {

    private SerializerModules() {
    }

    public static void register(G5Module.Builder builder) {
        builder.registerSupportForBaseType(type("ModuleImage"), ModuleImage.class,
            (image, generator, services) -> {
                generator.writeStartObject();
                generator.writeStringField("name", image.getName());
                generator.writeBinaryField("code", image.getCode());
                generator.writeEndObject();
            },
            (parser, services) -> {
                JsonNode node = services.readTree(parser);
                return new ModuleImage(field(node, "name").textValue(), field(node, "code").binaryValue());
            });
        builder.registerSupportForBaseType(type("PositionTable"), PositionTable.class,
            (table, generator, services) -> generator.writeArray(table.getLines(), 0, table.getLines().length),
            (parser, services) -> {
                JsonNode node = services.readTree(parser);
                int[] lines = new int[node.size()];
                for (int i = 0; i < lines.length; i++) {
                    lines[i] = node.get(i).intValue();
                }
                return new PositionTable(lines);
            });
        builder.registerSupportForBaseType(type("ModuleInterface"), ModuleInterface.class, SerializerModules::writeInterface,
            SerializerModules::readInterface);
    }

    private static SystemSerializationType type(String name) {
        return new SystemSerializationType(SerializationNamespaces.SYSTEM, name);
    }

    private static JsonNode field(JsonNode node, String name) throws IOException {
        JsonNode value = node.get(name);
        if (value == null) {
            throw new JsonMappingException(null, "Missing field: " + name);
        }
        return value;
    }

    private static void writeInterface(ModuleInterface moduleInterface, JsonGenerator generator,
        ISerializer.SerializationServices services) throws IOException {
        ModuleInterface.ModuleMetaObject module = moduleInterface.getContent().getMetaObject();
        generator.writeStartObject();
        generator.writeArrayFieldStart("constants");
        for (IMetaConstant constant : module.getMetaConstants()) {
            generator.writeStartObject();
            generator.writeFieldName("names");
            writeNames(constant.getQNames(), generator);
            generator.writeFieldName("value");
            services.writeTyped(constant.getValue(), generator);
            generator.writeEndObject();
        }
        generator.writeEndArray();
        writeMembers(module.getStaticMetaProperties(), module.getStaticMetaMethods(), generator, services);
        generator.writeArrayFieldStart("declarations");
        for (Map.Entry<QName, ICompileTimeMetaObject> declaration : moduleInterface.getDeclarations().getMetaObjects().entrySet()) {
            if (!(declaration.getValue() instanceof BslCtMetaObject)) {
                throw new JsonMappingException(null, "Cannot write the meta object of " + declaration.getKey());
            }
            BslCtMetaObject metaObject = (BslCtMetaObject) declaration.getValue();
            generator.writeStartObject();
            generator.writeArrayFieldStart("name");
            generator.writeString(declaration.getKey().getNamespace().asString());
            generator.writeString(declaration.getKey().getName());
            generator.writeEndArray();
            generator.writeFieldName("owner");
            services.writeTyped(metaObject.owner(), generator);
            writeMembers(metaObject.getMetaProperties(), metaObject.getMetaMethods(), generator, services);
            generator.writeArrayFieldStart("constructors");
            for (IParameterCollection constructor : metaObject.getMetaConstructors()) {
                writeParameters(constructor, generator, services);
            }
            generator.writeEndArray();
            generator.writeEndObject();
        }
        generator.writeEndArray();
        generator.writeEndObject();
    }

    private static void writeMembers(Collection<ICompileTimeMetaProperty> properties, Collection<ICompileTimeMetaMethod> methods,
        JsonGenerator generator, ISerializer.SerializationServices services) throws IOException {
        generator.writeArrayFieldStart("properties");
        for (ICompileTimeMetaProperty property : properties) {
            writeNames(property.getQNames(), generator);
        }
        generator.writeEndArray();
        generator.writeArrayFieldStart("methods");
        for (ICompileTimeMetaMethod method : methods) {
            if (!(method instanceof IParameterCollection)) {
                throw new JsonMappingException(null, "Cannot write the parameters of " + method.getQNames());
            }
            generator.writeStartObject();
            generator.writeFieldName("names");
            writeNames(method.getQNames(), generator);
            generator.writeFieldName("parameters");
            writeParameters((IParameterCollection) method, generator, services);
            if (method instanceof BslCtMetaFunction) {
                generator.writeFieldName("returns");
                writeTypes(((BslCtMetaFunction) method).getReturnTypes(), generator, services);
            }
            generator.writeEndObject();
        }
        generator.writeEndArray();
    }

    private static void writeParameters(IParameterCollection parameters, JsonGenerator generator,
        ISerializer.SerializationServices services) throws IOException {
        generator.writeStartArray();
        for (int i = 0; i < parameters.getParameterCount(); i++) {
            generator.writeStartObject();
            generator.writeStringField("en", parameters.getParameterName(i, LangAlias.EN));
            generator.writeStringField("ru", parameters.getParameterName(i, LangAlias.RU));
            generator.writeFieldName("types");
            writeTypes(parameters.getParameterTypes(i), generator, services);
            generator.writeEndObject();
        }
        generator.writeEndArray();
    }

    private static void writeTypes(Collection<? extends IG5TypeRef> types, JsonGenerator generator,
        ISerializer.SerializationServices services) throws IOException {
        generator.writeStartArray();
        for (IG5TypeRef type : types) {
            services.writeTyped(type, generator);
        }
        generator.writeEndArray();
    }

    private static void writeNames(QNames names, JsonGenerator generator) throws IOException {
        generator.writeStartArray();
        generator.writeString(names.getNamespace(LangAlias.EN).asString());
        generator.writeString(names.getNamespace(LangAlias.RU).asString());
        generator.writeString(names.getName(LangAlias.EN));
        generator.writeString(names.getName(LangAlias.RU));
        generator.writeEndArray();
    }

    private static QNames readNames(JsonNode node) {
        return QNames.create(NamespaceTerm.create(node.path(0).asText(), node.path(1).asText()), node.path(2).asText(),
            node.path(3).asText());
    }

    private static ModuleInterface readInterface(JsonParser parser,
        IDeserializer.DeserializationServices services) throws IOException {
        JsonNode node = services.readTree(parser);
        List<IMetaConstant> constants = new ArrayList<>();
        for (JsonNode constant : field(node, "constants")) {
            constants.add(new BslMetaConstant(readNames(field(constant, "names")), services.readTyped(field(constant, "value"))));
        }
        List<ICompileTimeMetaProperty> properties = new ArrayList<>();
        List<ICompileTimeMetaMethod> methods = new ArrayList<>();
        readMembers(node, null, properties, methods, services);
        Map<QName, ICompileTimeMetaObject> metaObjects = new LinkedHashMap<>();
        for (JsonNode declaration : field(node, "declarations")) {
            JsonNode name = field(declaration, "name");
            BslCtMetaObject metaObject = new BslCtMetaObject((G5TypeSpec) services.readTyped(field(declaration, "owner")));
            List<ICompileTimeMetaProperty> ownProperties = new ArrayList<>();
            List<ICompileTimeMetaMethod> ownMethods = new ArrayList<>();
            readMembers(declaration, metaObject.owner(), ownProperties, ownMethods, services);
            ownProperties.forEach(metaObject::addProperty);
            ownMethods.forEach(metaObject::addMethod);
            for (JsonNode constructor : field(declaration, "constructors")) {
                List<BslMetaParameter> parameters = readParameters(constructor, services);
                Collection<?>[] types = new Collection<?>[parameters.size()];
                String[][] names = new String[parameters.size()][];
                for (int i = 0; i < types.length; i++) {
                    types[i] = parameters.get(i).getTypes();
                    names[i] = new String[] {parameters.get(i).getName(LangAlias.EN), parameters.get(i).getName(LangAlias.RU)};
                }
                metaObject.addConstructor(CompileTimeMetaConstructor.ctor(metaObject.owner(), types, names, new Object[types.length],
                    new Set<?>[types.length], Set.of()));
            }
            metaObjects.put(QName.create(Namespace.create(name.path(0).asText()), name.path(1).asText()), metaObject);
        }
        return new ModuleInterface(constants, properties, methods, metaObjects);
    }

    private static void readMembers(JsonNode node, G5TypeSpec owner, List<ICompileTimeMetaProperty> properties,
        List<ICompileTimeMetaMethod> methods, IDeserializer.DeserializationServices services) throws IOException {
        for (JsonNode property : field(node, "properties")) {
            properties.add(new BslCtMetaProperty(readNames(property)));
        }
        for (JsonNode method : field(node, "methods")) {
            QNames names = readNames(field(method, "names"));
            List<BslMetaParameter> parameters = readParameters(field(method, "parameters"), services);
            methods.add(method.has("returns")
                ? new BslCtMetaFunction(owner, names, readTypes(method.get("returns"), services), parameters)
                : new BslCtMetaProcedure(owner, names, parameters));
        }
    }

    private static List<BslMetaParameter> readParameters(JsonNode node, IDeserializer.DeserializationServices services)
        throws IOException {
        List<BslMetaParameter> parameters = new ArrayList<>();
        for (JsonNode parameter : node) {
            parameters.add(new BslMetaParameter(field(parameter, "en").asText(), field(parameter, "ru").asText(),
                readTypes(field(parameter, "types"), services)));
        }
        return parameters;
    }

    private static List<IG5TypeRef> readTypes(JsonNode node, IDeserializer.DeserializationServices services) throws IOException {
        List<IG5TypeRef> types = new ArrayList<>();
        for (JsonNode type : node) {
            types.add((IG5TypeRef) services.readTyped(type));
        }
        return types;
    }
}
