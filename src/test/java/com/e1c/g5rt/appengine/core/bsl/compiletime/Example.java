/*
 * Runs the compile-time pieces in sequence against TestCompileTimeContext and prints what each
 * returns. Module types are restored by name from the builder registry and turned into type specs;
 * an annotated module's environment is worked out; a module interface holding a constant, a
 * property, a procedure and a Point meta object is written to JSON and read back; last, the
 * read-back interface is stored so a meta object cache built over the context can answer for
 * Point. State flows through the context: its types list serves the name lookups, and its store
 * feeds the module interface resolver used in the last step.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslCompileTimeUtils;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslModuleTypesProviderFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.MetaObjectCacheFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.MetaObjectFactoryFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.RuntimeProviderFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.CompileEnvironmentProviderFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.MetaObjectExtensionRegistryFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.MetadataConverterFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleInterfaceSerializer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleInterfaceSerializerFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.CompileTimeExtension;
import com.e1c.g5rt.appengine.core.mdd.common.environments.Environments;
import com.e1c.g5rt.appengine.core.mdd.common.value.ValueMd;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.MdDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IValueSerializer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslTypeFactory;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureType;
import com.e1c.g5rt.xbsl.language.model.ModuleAnnotation;
import com.e1c.g5rt.xbsl.language.model.ModuleDeclaration;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaConstant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;
import java8.util.function.Supplier;

/**
 * Does the host's part on input it makes itself: restores module types by name, works out a module's
 * environment, writes and reads a module interface, and resolves meta objects for the compiler.
 */
public final class Example {

  /** A value's metadata as the host keeps it: here, a text. */
  private static final class TextMd implements ValueMd {
    /**
     * The only value payload; the serializer hooks cast every value to TextMd, so any other
     * ValueMd would fail with ClassCastException.
     */
    final String text;

    TextMd(String text) {
      this.text = text;
    }

    @Override
    public String toString() {
      // Quotes the text, so a printed interface shows the constant as "hello".
      return "\"" + text + "\"";
    }
  }

  public static void main(String[] args) {
    // The context owns the type list and the store that every later step reads.
    TestCompileTimeContext context = new TestCompileTimeContext();
    TestMetaType owner = new TestMetaType("App", "Catalog", "Справочник");
    // Registering the owner lets the byName lookup find it by unique id.
    context.types.add(owner);
    // Used both when storing the interface and when building the meta object cache, so the two
    // must match.
    IEnvironmentType server = Environments.DEFAULT;

    // 1. Module types restored by name through the builder registry, then made into type specs
    Map<String, Supplier<RtMetadataBuilder>> builders = BslModuleMdBuilderRegistry_Factory.create().get().getBuilderSuppliers();
    Map<String, IRtMetadata> types = new HashMap<>();
    // Each TypeMd needs scope and typeClass; Point is a PROJECT structure, Failure a GLOBAL
    // exception.
    types.put("Point", restore(builders.get("BslModuleTypesMd.TypeMd"), "scope", VisibilityScope.PROJECT,
        "typeClass", BslModuleTypesMd.BslTypeClass.STRUCTURE));
    types.put("Failure", restore(builders.get("BslModuleTypesMd.TypeMd"), "scope", VisibilityScope.GLOBAL,
        "typeClass", BslModuleTypesMd.BslTypeClass.EXCEPTION));
    Map<String, IRtMetadata> enums = new HashMap<>();
    // Items go in as an MdCollections mutable list, and defaultValueIndex is set to 1.
    enums.put("Color", restore(builders.get("BslModuleTypesMd.EnumMd"), "scope", VisibilityScope.GLOBAL,
        "items", MdCollections.mutableList(List.of("Red", "Green")), "defaultValueIndex", 1));
    // The aggregate takes both maps wrapped as mutable maps, keyed by type or enum name.
    IRtMetadata moduleTypes = restore(builders.get("BslModuleTypesMd"), "types", MdCollections.mutableMap(types),
        "enums", MdCollections.mutableMap(enums));
    // Returns the first registered type whose unique id equals the name, or null when none
    // matches.
    Function<String, G5TypeSpec> byName = name -> context.types.stream()
        .filter(t -> t.getUniqueId().equals(name)).findFirst().orElse(null);
    // The path places the types under owner and namespace App, and byName resolves names they
    // refer to; each resulting spec is printed with its runtime class name.
    BslModuleTypesProviderFactory.create().get()
        .createTypeSpecs(BslModuleTypesMd.getPath(owner, Namespace.create("App")).getPath(), moduleTypes, byName, null)
        .forEach(type -> System.out.println(type.getType().getClass().getSimpleName() + " " + type));

    // 2. The environment of a module annotated as client code
    ModuleDeclaration module = new ModuleDeclaration(List.of(new ModuleAnnotation("Клиент")));
    // Set before the call, since environmentKindOf receives the owner as well as the module's
    // annotations.
    owner.environment = EnvironmentKind.EVERYWHERE;
    System.out.println("environment of @Клиент: " + BslCompileTimeUtils.environmentKindOf(module, owner));

    // 3. A module interface written to JSON and read back
    BslObjectType point = BslTypeFactory.createObjectType("Point", new ModuleName(owner.getQNames()),
        VisibilityScope.PROJECT, BslStructureType.class);
    // Added to the context so lookups made while reading the interface back can find Point.
    context.types.add(point);
    BslCtMetaObject pointMetaObject = new BslCtMetaObject(point);
    // Gives Point's meta object one property X, so it is not empty when serialized.
    pointMetaObject.addProperty(new BslCtMetaProperty(QNames.create(owner.getQNames().getNamespace(), "X", "Икс")));
    // Parts in order: constants, static properties, procedures, and meta objects keyed by
    // qualified name; Greeting's value is the TextMd that the hooks below write.
    ModuleInterface moduleInterface = new ModuleInterface(
        List.of(new BslMetaConstant(QNames.create(owner.getQNames().getNamespace(), "Greeting", "Приветствие"), new TextMd("hello"))),
        List.of(new BslCtMetaProperty(QNames.create(owner.getQNames().getNamespace(), "Count", "Количество"))),
        List.of(new BslCtMetaProcedure(owner, QNames.create(owner.getQNames().getNamespace(), "Reset", "Сбросить"), List.of())),
        Map.of(QName.create(Namespace.create("App"), "Point"), pointMetaObject));
    // Built from the metadata converter; the same serializer instance writes and reads.
    ModuleInterfaceSerializer serializer = ModuleInterfaceSerializerFactory.create(MetadataConverterFactory.create()).get();
    // Writes a constant value as the UTF-8 bytes of its text; e.g. hello becomes five bytes.
    IValueSerializer.SerializationContext writeText = () -> value -> ByteString.copyFromUtf8(((TextMd) value).text);
    String json = serializer.serialize(moduleInterface, writeText);
    System.out.println(serializer.getTypeName() + " JSON: " + json);
    // The reverse of writeText: rebuilds a TextMd from the bytes and ignores both type lookups.
    MdDeserializer readText = (bytes, typeByName, typeByQName) -> new TextMd(bytes.toStringUtf8());
    // Reading needs lookups by plain name and by qualified name, both answered from the context's
    // type list, plus the value reader.
    ModuleInterface readBack = serializer.deserialize(json, new IValueSerializer.DeserializationContext() {
      @Override
      public Function<String, G5TypeSpec> typeSpecByName() {
        return byName;
      }

      @Override
      public Function<QName, G5TypeSpec> typeSpecByQName() {
        return qName -> context.resolveTypeSpec(qName, null);
      }

      @Override
      public MdDeserializer mdDeserializer() {
        return readText;
      }
    });
    // Writing the read-back interface again and comparing the JSON shows whether the round trip
    // kept everything the writer emits.
    System.out.println("read back: " + readBack + ", written again the same: " + serializer.serialize(readBack, writeText).equals(json));

    // 4. Meta objects for the compiler, through the module's own extensions
    context.store.put(BslModuleIfaceMd.getPath(owner, server, Namespace.create("App")),
        BslModuleIfaceMdBuilder.create().setData(readBack).build());
    // Only two extensions: the compile environment provider and the meta object factory; the
    // extension registry and runtime provider get Set::of as their source.
    Set<CompileTimeExtension> extensions = Set.of(CompileEnvironmentProviderFactory.create().get(),
        MetaObjectFactoryFactory.create().get());
    CompileTimeMetaObjectProvider metaObjects = MetaObjectCacheFactory.create(() -> extensions,
        () -> MetaObjectExtensionRegistryFactory.create(Set::of).get(), () -> RuntimeProviderFactory.create(Set::of).get())
        .get().create(server, context);
    // getMetaObject is called twice on the same type, once for the class name and once for the
    // constructor count.
    System.out.println("meta object of " + ExecutionExceptionType.INSTANCE + ": "
        + metaObjects.getMetaObject(ExecutionExceptionType.INSTANCE).getClass().getSimpleName()
        + " with " + metaObjects.getMetaObject(ExecutionExceptionType.INSTANCE).getMetaConstructors().size() + " constructors");
    // Point is asked for only after the interface naming it has been stored.
    System.out.println("meta object of " + point + ": " + metaObjects.getMetaObject(point));
  }

  /**
   * Same pairing as in the tests: fields alternate name and value, an odd count fails on the last
   * name, and toRtMetadata locks the builder it returns.
   */
  private static IRtMetadata restore(Supplier<RtMetadataBuilder> supplier, Object... fields) {
    RtMetadataBuilder builder = supplier.get();
    for (int i = 0; i < fields.length; i += 2) {
      builder.setField((String) fields[i], fields[i + 1]);
    }
    return builder.toRtMetadata();
  }
}
