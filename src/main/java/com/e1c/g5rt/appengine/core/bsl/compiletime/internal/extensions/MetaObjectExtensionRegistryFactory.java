/*
 * Dependency-injection factory that builds a new MetaObjectExtensionRegistry on every get call. It
 * reads the holder set from the provider at that moment.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions;

import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.MetaObjectExtensionHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class MetaObjectExtensionRegistryFactory
    implements Factory<MetaObjectExtensionRegistry> {
  private final Provider<Set<MetaObjectExtensionHolder>> holdersProvider;

  public MetaObjectExtensionRegistryFactory(
      Provider<Set<MetaObjectExtensionHolder>> holdersProvider) {
    this.holdersProvider = holdersProvider;
  }

  @Override
  public MetaObjectExtensionRegistry get() {
    // The provider is asked on every call, not once at factory construction, so each registry
    // reflects whatever set the provider returns at that time.
    return newInstance(holdersProvider.get());
  }

  public static MetaObjectExtensionRegistryFactory create(
      Provider<Set<MetaObjectExtensionHolder>> holdersProvider) {
    return new MetaObjectExtensionRegistryFactory(holdersProvider);
  }

  /**
   * Builds a registry directly from a ready holder set, without going through a provider.
   */
  public static MetaObjectExtensionRegistry newInstance(
      Set<MetaObjectExtensionHolder> holders) {
    return new MetaObjectExtensionRegistry(holders);
  }
}
