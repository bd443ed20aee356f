/*
 * Dagger factory for ExtensionResolver. Each get() pulls the resolver set from the injected
 * Provider and wraps it in a new ExtensionResolver. create() returns a new factory on each call
 * instead of a shared one.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaMethodResolver;

@DaggerGenerated
public final class ExtensionResolverFactory implements Factory<ExtensionResolver> {
  private final Provider<Set<MetaMethodResolver>> extensionsProvider;

  public ExtensionResolverFactory(Provider<Set<MetaMethodResolver>> extensionsProvider) {
    this.extensionsProvider = extensionsProvider;
  }

  @Override
  public ExtensionResolver get() {
    // The set is fetched on each call, not when the factory is built.
    return newInstance(extensionsProvider.get());
  }

  public static ExtensionResolverFactory create(Provider<Set<MetaMethodResolver>> extensionsProvider) {
    return new ExtensionResolverFactory(extensionsProvider);
  }

  public static ExtensionResolver newInstance(Set<MetaMethodResolver> extensions) {
    return new ExtensionResolver(extensions);
  }
}
