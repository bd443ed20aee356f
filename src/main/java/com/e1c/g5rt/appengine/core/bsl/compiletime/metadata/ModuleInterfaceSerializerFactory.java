/*
 * Dagger factory that makes a new ModuleInterfaceSerializer on every get(), taking a
 * MetadataConverter from the provider at that moment. newInstance is public and static, so code
 * outside this package can reach the package-private constructor through it.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModuleInterfaceSerializerFactory implements Factory<ModuleInterfaceSerializer> {
  private final Provider<MetadataConverter> converterProvider;

  public ModuleInterfaceSerializerFactory(Provider<MetadataConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  public static ModuleInterfaceSerializerFactory create(
      Provider<MetadataConverter> converterProvider) {
    return new ModuleInterfaceSerializerFactory(converterProvider);
  }

  public static ModuleInterfaceSerializer newInstance(MetadataConverter converter) {
    return new ModuleInterfaceSerializer(converter);
  }

  @Override
  public ModuleInterfaceSerializer get() {
    return newInstance(converterProvider.get());
  }
}
