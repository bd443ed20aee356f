/*
 * Builds compilation environments from an injected set of value type adapters, keyed once at
 * construction by the simple type each adapter serves. createEnvironment and
 * getCompilerEnvironment expose only the types the availability provider allows, for a given
 * execution environment or for null respectively. Their type lookups, entry collection and value
 * parsing all dispatch to the adapter for the requested simple type. The adapter map is shared by
 * every environment these methods return.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ValueTypeAdapter;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeAvailabilityProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.CompilationEnvironment;
import com.e1c.g5rt.xbsl.compiler.CompilerEnvironment;
import com.e1c.g5rt.xbsl.language.model.ModelNode;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Реализация фабрики {@link CompileEnvironments} на этапе компиляции.
 */
@CompileTimeBindingQualifier
public final class CompileTimeEnvironments implements CompileEnvironments {

	/**
	 * Карта поставщиков значений типов ядра для использования в компиляторе.
	 */
	private final Map<G5SimpleType, ValueTypeAdapter<?>> typeProviders;

	/**
	 * Decides which simple types each returned environment exposes through getSimpleTypes.
	 */
	private final TypeAvailabilityProvider typeProvider;

	/**
	 * Two adapters that report the same simple type make construction fail, because toMap rejects
	 * duplicate keys.
	 */
	@Inject
	CompileTimeEnvironments(Set<ValueTypeAdapter<?>> bslTypeProviders, TypeAvailabilityProvider typeProvider) {
		typeProviders = StreamSupport.stream(bslTypeProviders)
			.collect(Collectors.toMap(ValueTypeAdapter::getSimpleType, adapter -> adapter));
		this.typeProvider = typeProvider;
	}

	@Override
	public CompilationEnvironment createEnvironment(CompileTimeContext context, IEnvironmentType environmentType) {
		G5Preconditions.checkArgumentNotNull(context);
		G5Preconditions.checkArgumentNotNull(environmentType);
		// The available type set is computed once per call and captured by the returned
		// environment, which never re-checks availability.
		Set<G5SimpleType> types = StreamSupport.stream(typeProviders.keySet())
			.filter(type -> typeProvider.isAvailable(type, environmentType))
			.collect(Collectors.toSet());
		return new CompilationEnvironment() {
			@Override
			public Set<G5SimpleType> getSimpleTypes() {
				return types;
			}

            @Override
            public Collection<ValueTypeAdapter.EnvironmentSpec> collectEntries(LangAlias language, ModuleName moduleName, VisibilityScope scopeType, G5SimpleType simpleType, String name, ModelNode md) {
				// Dispatch goes through the full adapter map, not the filtered set of available
				// types.
				final ValueTypeAdapter<?> adapter = typeProviders.get(simpleType);
				return adapter.collectEntries(language, moduleName, scopeType, name, md);
			}

			@Nullable
			@Override
			public IG5Type findType(ModuleName moduleName, G5SimpleType type, String name, ModelNode md) {
				final ValueTypeAdapter<?> adapter = typeProviders.get(type);
				return adapter.findType(moduleName, name, md);
			}

			@Override
			public Object parseValueMd(
					G5SimpleType type, String typeName, ModelNode md, NamespaceTerm namespace, INamespaceContext namespaceContext, Function<G5TypeSpec, ICompileTimeMetaObject> typeResolver, CompilationEnvironment.ResolveOptions resolveOptions) {
				final ValueTypeAdapter<?> adapter = typeProviders.get(type);
				// The compile context captured from createEnvironment is handed to the adapter so
				// values are parsed against it.
				return adapter.parseValueMd(typeName, md, namespace, namespaceContext, context, typeResolver, resolveOptions);
			}
		};
	}

	@Override
	public CompilerEnvironment getCompilerEnvironment() {
		// Same filtering as createEnvironment, but null is passed to isAvailable in place of an
		// execution environment.
		Set<G5SimpleType> types = StreamSupport.stream(typeProviders.keySet())
			.filter(type -> typeProvider.isAvailable(type, null))
			.collect(Collectors.toSet());
		return new CompilerEnvironment() {
			@Override
			public Set<G5SimpleType> getSimpleTypes() {
				return types;
			}

            @Override
            public Collection<ValueTypeAdapter.EnvironmentSpec> collectEntries(LangAlias language, ModuleName moduleName, VisibilityScope scopeType, G5SimpleType simpleType, String name, ModelNode md) {
				final ValueTypeAdapter<?> adapter = typeProviders.get(simpleType);
				return adapter.collectEntries(language, moduleName, scopeType, name, md);
			}

			@Nullable
			@Override
			public IG5Type findType(ModuleName moduleName, G5SimpleType type, String name, ModelNode md) {
				final ValueTypeAdapter<?> adapter = typeProviders.get(type);
				return adapter.findType(moduleName, name, md);
			}
		};
	}

	@Override
	public Collection<G5SimpleType> getSimpleTypes() {
		// Returns the key set of the full adapter map, unfiltered by availability and backed by
		// the map.
		return this.typeProviders.keySet();
	}
}
