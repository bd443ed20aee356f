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

	private final Provider<Set<ValueTypeAdapter<?>>> spiProviders;

	private final Provider<TypeAvailabilityProvider> typeProviderFactory;

	public CompileTimeEnvironmentsFactory(
			Provider<Set<ValueTypeAdapter<?>>> spiProviders,
			Provider<TypeAvailabilityProvider> typeProviderFactory) {
		this.spiProviders = spiProviders;
		this.typeProviderFactory = typeProviderFactory;
	}

	@Override
	public CompileTimeEnvironments get() {
		return newInstance(this.spiProviders.get(), this.typeProviderFactory.get());
	}

	public static CompileTimeEnvironmentsFactory create(
			Provider<Set<ValueTypeAdapter<?>>> spiProviders,
			Provider<TypeAvailabilityProvider> typeProviderFactory) {
		return new CompileTimeEnvironmentsFactory(spiProviders, typeProviderFactory);
	}

	public static CompileTimeEnvironments newInstance(
			Set<ValueTypeAdapter<?>> spiProviders, TypeAvailabilityProvider typeProviderFactory) {
		return new CompileTimeEnvironments(spiProviders, typeProviderFactory);
	}
}
