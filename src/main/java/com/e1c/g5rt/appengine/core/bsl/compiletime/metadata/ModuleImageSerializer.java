/*
 * Registers ModuleImage with the IValueSerializer SPI under the type name "ModuleImage", stored as
 * a String. serialize passes the context's MdSerializer to MetadataConverter; deserialize passes
 * the context's two type lookups and its MdDeserializer.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IValueSerializer;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

import javax.inject.Inject;

public final class ModuleImageSerializer
  implements IValueSerializer<ModuleImage, String> {

  private final MetadataConverter converter;

  @Inject
  ModuleImageSerializer(MetadataConverter converter) {
    this.converter = converter;
  }

  @Override
  public String getTypeName() {
    return "ModuleImage";
  }

  @Override
  public Class<ModuleImage> getObjectClass() {
    return ModuleImage.class;
  }

  @Override
  public Class<String> getSerializedClass() {
    return String.class;
  }

  @Override
  public String serialize(ModuleImage object, IValueSerializer.SerializationContext context) {
    return converter.writeModuleImage(object, context.mdSerializer());
  }

  @Override
  public ModuleImage deserialize(String value, IValueSerializer.DeserializationContext context) {
    // The lookups and the store are taken from the context separately and passed in the order
    // readModuleImage expects: by name, by QName, then the store.
    return converter.readModuleImage(value, context.typeSpecByName(), context.typeSpecByQName(), context.mdDeserializer());
  }
}
