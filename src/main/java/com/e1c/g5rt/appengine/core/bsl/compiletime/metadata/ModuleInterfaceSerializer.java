package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.CustomTypeSerializer;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;

import javax.inject.Inject;

public final class ModuleInterfaceSerializer
    implements
    CustomTypeSerializer<ModuleInterface, String> {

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

  public Class<ModuleInterface> getModelClass() {
    return ModuleInterface.class;
  }

  public Class<String> getStringClass() {
    return String.class;
  }

  @Override
  public String serialize(
      ModuleInterface moduleInterface,
      CustomTypeSerializer.SerializationContext context) {
    return converter.writeModuleInterface(moduleInterface, context.mdSerializer());
  }

  @Override
  public ModuleInterface deserialize(
      String s,
      CustomTypeSerializer.DeserializationContext context) {
    return converter.readModuleInterface(s, context.mdDeserializer(), context.typeProvider(), context.moduleProvider());
  }

}
