/*
 * Dagger Factory for RuntimeProvider. It holds a Provider of the MetaObjectFactory set and, on
 * each get(), fetches that set and passes it to the package-private constructor through
 * newInstance, so every call yields a new RuntimeProvider.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RuntimeProviderFactory implements Factory<RuntimeProvider> {
    private final Provider<Set<MetaObjectFactory>> providersProvider;

    public RuntimeProviderFactory(Provider<Set<MetaObjectFactory>> providersProvider) {
        this.providersProvider = providersProvider;
    }

    // Only stores the provider; the set is fetched later, in get().
    public static RuntimeProviderFactory create(Provider<Set<MetaObjectFactory>> providersProvider) {
        return new RuntimeProviderFactory(providersProvider);
    }

    public static RuntimeProvider newInstance(Set<MetaObjectFactory> providers) {
        return new RuntimeProvider(providers);
    }

    @Override
    public RuntimeProvider get() {
        return newInstance(providersProvider.get());
    }
}
