/*
 * Converts a ModuleInterface to a String and back under the type name "ModuleIface". Both
 * directions go through the injected MetadataConverter. Writing passes it the context's metadata
 * serializer; reading passes the context's type-spec lookups by name and by qualified name along
 * with its metadata deserializer.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IValueSerializer;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;

import javax.inject.Inject;

public final class ModuleInterfaceSerializer
    implements
    IValueSerializer<ModuleInterface, String> {

  private final MetadataConverter converter;

  /**
   * Создает новый сериализатор интерфейса модуля.
   *
   * @param converter
   *          конвертер метаданных
   */
  @Inject
  ModuleInterfaceSerializer(
      MetadataConverter converter) {
    this.converter = converter;
  }

  public String getTypeName() {
    return "ModuleIface";
  }

  public Class<ModuleInterface> getObjectClass() {
    return ModuleInterface.class;
  }

  public Class<String> getSerializedClass() {
    return String.class;
  }

  @Override
  public String serialize(
      ModuleInterface moduleInterface,
      IValueSerializer.SerializationContext context) {
    return converter.writeModuleInterface(moduleInterface, context.mdSerializer());
  }

  @Override
  public ModuleInterface deserialize(
      String s,
      IValueSerializer.DeserializationContext context) {
    return converter.readModuleInterface(s, context.typeSpecByName(), context.typeSpecByQName(), context.mdDeserializer());
  }

}
