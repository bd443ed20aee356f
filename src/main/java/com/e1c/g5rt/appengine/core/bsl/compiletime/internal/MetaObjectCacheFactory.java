/*
 * Dagger Factory for MetaObjectCache that holds one Provider per constructor dependency. get()
 * asks each provider for a value and passes the three values to the package-private constructor
 * through newInstance. Every get() call thus builds a separate MetaObjectCache with its own empty
 * cache.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.MetaObjectExtensionRegistry;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.CompileTimeExtension;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetaObjectCacheFactory implements Factory<MetaObjectCache> {
    private final Provider<Set<CompileTimeExtension>> spisProvider;

    private final Provider<MetaObjectExtensionRegistry> extensionsProvider;

    private final Provider<RuntimeProvider> runtimeProvider;

    public MetaObjectCacheFactory(Provider<Set<CompileTimeExtension>> spisProvider,
            Provider<MetaObjectExtensionRegistry> extensionsProvider,
            Provider<RuntimeProvider> runtimeProvider) {
        this.spisProvider = spisProvider;
        this.extensionsProvider = extensionsProvider;
        this.runtimeProvider = runtimeProvider;
    }

    // Only wraps the three providers; nothing is resolved until get() is called.
    public static MetaObjectCacheFactory create(Provider<Set<CompileTimeExtension>> spisProvider,
            Provider<MetaObjectExtensionRegistry> extensionsProvider,
            Provider<RuntimeProvider> runtimeProvider) {
        return new MetaObjectCacheFactory(spisProvider, extensionsProvider, runtimeProvider);
    }

    public static MetaObjectCache newInstance(Set<CompileTimeExtension> spis,
            MetaObjectExtensionRegistry extensions, RuntimeProvider runtimeProvider) {
        return new MetaObjectCache(spis, extensions, runtimeProvider);
    }

    @Override
    public MetaObjectCache get() {
        // Providers are queried in constructor order: extension set, registry, runtime provider.
        return newInstance(spisProvider.get(), extensionsProvider.get(), runtimeProvider.get());
    }
}
