/*
 * Converts ModuleImage, PositionTable and ModuleInterface objects to and from JSON strings with
 * one Jackson ObjectMapper, which is built once in the constructor and holds a G5Module with the
 * standard library, the serializer modules and special handling for ValueMd. Nested ValueMd values
 * are not written by Jackson itself: they go to the MdSerializer or MdDeserializer the caller
 * passes in. The caller's context and type lookups reach the nested handlers through thread-local
 * holders. writeValue and readValue set these holders before the mapper call and clear them in
 * finally, so the shared mapper can serve calls with different contexts on different threads.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.value.ValueMd;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.MdDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.MdSerializer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.serialization.SystemSerializationType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.serializer.modules.SerializerModules;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.SerializationNamespaces;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import java8.util.function.Function;
import java8.util.function.Supplier;

import javax.inject.Inject;

public final class MetadataConverter {

  /**
   * Serialization type in the system namespace under which ValueMd is registered as a base type of
   * the mapper's module.
   */
  private static final SystemSerializationType VALUE_MD_TYPE = new SystemSerializationType(SerializationNamespaces.SYSTEM, "ValueMd");

  /**
   * Layout provider that throws UnsupportedOperationException on every request, so any structure
   * layout lookup made during a mapper call fails instead of returning a layout.
   */
  private static final IStructureLayoutExProvider unsupportedLayoutProvider = type -> {
    throw new UnsupportedOperationException();
  };

  // Контекст текущего вызова для вложенных (де)сериализаторов ValueMd
  private static final ThreadLocal<Function<String, G5TypeSpec>> typeSpecByNameHolder = new ThreadLocal<>();
  /**
   * Set only by readValue. It is read both by the QName provider built in the constructor and by
   * ValueMdDeserializer.
   */
  private static final ThreadLocal<Function<QName, G5TypeSpec>> typeSpecByQNameHolder = new ThreadLocal<>();
  /**
   * Set only by writeValue and read by ValueMdSerializer for each ValueMd it writes.
   */
  private static final ThreadLocal<MdSerializer> serializationContextHolder = new ThreadLocal<>();
  /**
   * Set only by readValue and read by ValueMdDeserializer for each ValueMd it reads.
   */
  private static final ThreadLocal<MdDeserializer> deserializationStoreHolder = new ThreadLocal<>();

  private final ObjectMapper objectMapper;

  @Inject
  MetadataConverter() {
    // The provider does not capture a fixed lookup. It reads the current thread's holder on each
    // call, so the one module built here uses whatever function the running readValue has set.
    ITypeSpecByQNameProvider typeSpecByQNameProvider = qName -> typeSpecByQNameHolder.get().apply(qName);

    G5Module.Dependencies gmDependencies = new G5Module.Dependencies(typeSpecByQNameProvider, unsupportedLayoutProvider);

    // The suppliers are getters on the holders, and they are called for each value rather than
    // here, so they see the context of the call that is running.
    ValueMdSerializer valueMdSerializer = new ValueMdSerializer(serializationContextHolder::get);
    ValueMdDeserializer valueMdDeserializer =
      new ValueMdDeserializer(deserializationStoreHolder::get, typeSpecByNameHolder::get, typeSpecByQNameHolder::get);

    // ValueMd support is registered after the standard library and the serializer modules, and it
    // is tied to VALUE_MD_TYPE and to the two handlers above.
    G5Module gmModule = G5Module.of(gmDependencies)
      .withStdLib()
      .with(SerializerModules::register)
      .registerSupportForBaseType(VALUE_MD_TYPE, ValueMd.class, valueMdSerializer, valueMdDeserializer)
      .build();

    this.objectMapper = new ObjectMapper().registerModule(gmModule);
  }

  /**
   * The three public writers differ only in the static type they accept; they all produce a JSON
   * string through writeValue.
   */
  public String writeModuleImage(ModuleImage object, MdSerializer context) {
    return writeValue(object, context);
  }

  public String writePositionTable(PositionTable object, MdSerializer context) {
    return writeValue(object, context);
  }

  public String writeModuleInterface(ModuleInterface object, MdSerializer context) {
    return writeValue(object, context);
  }

  /**
   * The three public readers all go through readValue, which binds the two lookups and the store
   * for the length of the parse.
   */
  public PositionTable readPositionTable(String value,
                                         Function<String, G5TypeSpec> typeSpecByName,
                                         Function<QName, G5TypeSpec> typeSpecByQName,
                                         MdDeserializer store) {

    return readValue(value, PositionTable.class, typeSpecByName, typeSpecByQName, store);
  }

  public ModuleImage readModuleImage(String value,
                                   Function<String, G5TypeSpec> typeSpecByName,
                                   Function<QName, G5TypeSpec> typeSpecByQName,
                                   MdDeserializer store) {

    return readValue(value, ModuleImage.class, typeSpecByName, typeSpecByQName, store);
  }

  public ModuleInterface readModuleInterface(String value,
                                       Function<String, G5TypeSpec> typeSpecByName,
                                       Function<QName, G5TypeSpec> typeSpecByQName,
                                       MdDeserializer store) {

    return readValue(value, ModuleInterface.class, typeSpecByName, typeSpecByQName, store);
  }

  /**
   * The context must be set before writeValueAsString, because ValueMdSerializer reads it during
   * that call. Removing it in finally keeps a pooled thread from carrying a stale context into
   * later calls, even when serialization throws. An IOException is rethrown unchecked through
   * G5Exceptions.
   */
  private String writeValue(Object object, MdSerializer context) {
    String result;

    try {
      serializationContextHolder.set(context);
      result = objectMapper.writeValueAsString(object);
    }
    catch (IOException e) {
      throw G5Exceptions.throwAsUnchecked(e);
    }
    finally {
      serializationContextHolder.remove();
    }

    return result;
  }

  /**
   * All three holders are set before the parse and removed in finally, whether the parse succeeds
   * or fails. The target class decides which root type Jackson builds.
   */
  private <T> T readValue(String value,
                          Class<T> valueType,
                          Function<String, G5TypeSpec> typeSpecByName,
                          Function<QName, G5TypeSpec> typeSpecByQName,
                          MdDeserializer store) {

    T result;

    try {
      typeSpecByNameHolder.set(typeSpecByName);
      typeSpecByQNameHolder.set(typeSpecByQName);
      deserializationStoreHolder.set(store);

      result = objectMapper.readValue(value, valueType);
    }
    catch (IOException e) {
      throw G5Exceptions.throwAsUnchecked(e);
    }
    finally {
      typeSpecByNameHolder.remove();
      typeSpecByQNameHolder.remove();
      deserializationStoreHolder.remove();
    }

    return result;
  }

  /**
   * Writes each ValueMd as one JSON string: the MdSerializer bytes for the value, decoded as
   * UTF-8.
   */
  private static final class ValueMdSerializer implements ISerializer<ValueMd> {

    private final Supplier<MdSerializer> contextSupplier;

    private ValueMdSerializer(Supplier<MdSerializer> contextSupplier) {
      this.contextSupplier = contextSupplier;
    }

    @Override
    public void serialize(ValueMd value, JsonGenerator generator, SerializationServices services) throws IOException {
      ByteString bytes = contextSupplier.get().serialize(value);
      generator.writeString(bytes.toStringUtf8());
    }
  }

  /**
   * Reverses ValueMdSerializer. It reads a JSON string, turns it back into UTF-8 bytes, and hands
   * those bytes with the current lookups to the MdDeserializer.
   */
  private static final class ValueMdDeserializer implements IDeserializer<ValueMd> {

    private final Supplier<MdDeserializer> storeSupplier;
    private final Supplier<Function<String, G5TypeSpec>> typeSpecByNameSupplier;
    private final Supplier<Function<QName, G5TypeSpec>> typeSpecByQNameSupplier;

    private ValueMdDeserializer(Supplier<MdDeserializer> storeSupplier,
                                Supplier<Function<String, G5TypeSpec>> typeSpecByNameSupplier,
                                Supplier<Function<QName, G5TypeSpec>> typeSpecByQNameSupplier) {

      this.storeSupplier = storeSupplier;
      this.typeSpecByNameSupplier = typeSpecByNameSupplier;
      this.typeSpecByQNameSupplier = typeSpecByQNameSupplier;
    }

    @Override
    public ValueMd deserialize(JsonParser parser, DeserializationServices services) throws IOException {
      ByteString mdv = ByteString.copyFromUtf8(parser.getValueAsString());
      // The store and both lookups are fetched at this moment, so they come from the readValue
      // call now running on this thread.
      return storeSupplier.get().deserialize(mdv, typeSpecByNameSupplier.get(), typeSpecByQNameSupplier.get());
    }
  }
}
