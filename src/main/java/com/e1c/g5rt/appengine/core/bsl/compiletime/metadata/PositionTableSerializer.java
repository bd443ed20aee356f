/*
 * Registers PositionTable with the IValueSerializer SPI under the type name "PosTable", which
 * differs from the class name, stored as a String. It forwards to MetadataConverter in the same
 * way as ModuleImageSerializer.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IValueSerializer;
import com.e1c.g5rt.xbsl.api.PositionTable;

import javax.inject.Inject;

public final class PositionTableSerializer implements IValueSerializer<PositionTable, String> {

  private final MetadataConverter converter;

  @Inject
  PositionTableSerializer(MetadataConverter converter) {
    this.converter = converter;
  }

  @Override
  public String getTypeName() {
    // The name to register is "PosTable", not the class name PositionTable.
    return "PosTable";
  }

  @Override
  public Class<PositionTable> getObjectClass() {
    return PositionTable.class;
  }

  @Override
  public Class<String> getSerializedClass() {
    return String.class;
  }

  @Override
  public String serialize(PositionTable object, IValueSerializer.SerializationContext context) {
    return converter.writePositionTable(object, context.mdSerializer());
  }

  @Override
  public PositionTable deserialize(String value, IValueSerializer.DeserializationContext context) {
    return converter.readPositionTable(value, context.typeSpecByName(), context.typeSpecByQName(), context.mdDeserializer());
  }
}
