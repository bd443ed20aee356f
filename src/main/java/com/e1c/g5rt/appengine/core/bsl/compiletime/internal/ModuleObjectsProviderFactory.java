/*
 * Dagger factory for ModuleObjectsProvider. get() takes the metadata resolver from the injected
 * Provider and builds a new provider. create() returns a new factory per call, and newInstance()
 * builds a provider straight from a given resolver.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModuleObjectsProviderFactory implements Factory<ModuleObjectsProvider> {
  private final Provider<IRtMetadataResolver> resolverProvider;

  public ModuleObjectsProviderFactory(Provider<IRtMetadataResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ModuleObjectsProvider get() {
    // The resolver is fetched anew on each call.
    return newInstance(resolverProvider.get());
  }

  public static ModuleObjectsProviderFactory create(Provider<IRtMetadataResolver> resolverProvider) {
    return new ModuleObjectsProviderFactory(resolverProvider);
  }

  public static ModuleObjectsProvider newInstance(IRtMetadataResolver resolver) {
    return new ModuleObjectsProvider(resolver);
  }
}
