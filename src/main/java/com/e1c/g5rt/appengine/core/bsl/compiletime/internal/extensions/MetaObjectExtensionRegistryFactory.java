package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions;

import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.MetaObjectExtensionHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class MetaObjectExtensionRegistryFactory
    implements Factory<MetaObjectExtensionRegistry> {
  private final Provider<Set<MetaObjectExtensionHolder>> provider;

  public MetaObjectExtensionRegistryFactory(
      Provider<Set<MetaObjectExtensionHolder>> provider) {
    this.provider = provider;
  }

  @Override
  public MetaObjectExtensionRegistry get() {
    return createRegistry(provider.get());
  }

  public static MetaObjectExtensionRegistryFactory create(
      Provider<Set<MetaObjectExtensionHolder>> provider) {
    return new MetaObjectExtensionRegistryFactory(provider);
  }

  public static MetaObjectExtensionRegistry createRegistry(
      Set<MetaObjectExtensionHolder> holder) {
    return new MetaObjectExtensionRegistry(holder);
  }
}
