/*
 * Dagger factory for PositionTableSerializer. Each get takes a MetadataConverter from the provider
 * and builds a new serializer, and create returns a new factory on every call.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PositionTableSerializerFactory implements Factory<PositionTableSerializer> {
  private final Provider<MetadataConverter> converterProvider;

  public PositionTableSerializerFactory(Provider<MetadataConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public PositionTableSerializer get() {
    return newInstance(converterProvider.get());
  }

  public static PositionTableSerializerFactory create(
      Provider<MetadataConverter> converterProvider) {
    return new PositionTableSerializerFactory(converterProvider);
  }

  public static PositionTableSerializer newInstance(MetadataConverter converter) {
    return new PositionTableSerializer(converter);
  }
}
