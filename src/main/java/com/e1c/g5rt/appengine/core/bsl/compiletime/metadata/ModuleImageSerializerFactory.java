/*
 * Dagger factory for ModuleImageSerializer. Each get takes a converter from the provider and wraps
 * it in a new serializer. Unlike MetadataConverterFactory, create returns a new factory on every
 * call.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModuleImageSerializerFactory implements Factory<ModuleImageSerializer> {
  private final Provider<MetadataConverter> converterProvider;

  public ModuleImageSerializerFactory(Provider<MetadataConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public ModuleImageSerializer get() {
    return newInstance(converterProvider.get());
  }

  public static ModuleImageSerializerFactory create(
      Provider<MetadataConverter> converterProvider) {
    return new ModuleImageSerializerFactory(converterProvider);
  }

  public static ModuleImageSerializer newInstance(MetadataConverter converter) {
    return new ModuleImageSerializer(converter);
  }
}
