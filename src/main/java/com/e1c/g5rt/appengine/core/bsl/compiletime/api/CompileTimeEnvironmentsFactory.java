/*
 * Dagger factory that supplies CompileTimeEnvironments, fetching the adapter set and the
 * availability provider from their providers each time an instance is requested.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ValueTypeAdapter;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeAvailabilityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("javadoc")
@DaggerGenerated
public final class CompileTimeEnvironmentsFactory implements Factory<CompileTimeEnvironments> {

	private final Provider<Set<ValueTypeAdapter<?>>> bslTypeProvidersProvider;

	private final Provider<TypeAvailabilityProvider> typeProviderProvider;

	public CompileTimeEnvironmentsFactory(
			Provider<Set<ValueTypeAdapter<?>>> bslTypeProvidersProvider,
			Provider<TypeAvailabilityProvider> typeProviderProvider) {
		this.bslTypeProvidersProvider = bslTypeProvidersProvider;
		this.typeProviderProvider = typeProviderProvider;
	}

	@Override
	public CompileTimeEnvironments get() {
		// Each call builds a new instance and queries both providers at that moment, not when the
		// factory was built.
		return newInstance(this.bslTypeProvidersProvider.get(), this.typeProviderProvider.get());
	}

	public static CompileTimeEnvironmentsFactory create(
			Provider<Set<ValueTypeAdapter<?>>> bslTypeProvidersProvider,
			Provider<TypeAvailabilityProvider> typeProviderProvider) {
		return new CompileTimeEnvironmentsFactory(bslTypeProvidersProvider, typeProviderProvider);
	}

	/**
	 * Calls the package-private constructor, which code outside this package cannot reach
	 * directly.
	 */
	public static CompileTimeEnvironments newInstance(
			Set<ValueTypeAdapter<?>> bslTypeProviders, TypeAvailabilityProvider typeProvider) {
		return new CompileTimeEnvironments(bslTypeProviders, typeProvider);
	}
}
