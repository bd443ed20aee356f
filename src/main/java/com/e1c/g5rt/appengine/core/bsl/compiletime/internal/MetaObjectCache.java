/*
 * Builds the compile-time meta object provider for one environment type by combining four parts
 * into a MetaObjectResolver: a cached primary lookup, per-extension lookups, a name-based type
 * resolver and a runtime environment. The primary lookup is computed once per environment type and
 * kept in a Guava cache with no eviction. Later calls therefore reuse meta objects built with the
 * first context seen for that type. The extension lookups, the type resolver and the runtime
 * environment are rebuilt on every create call from the current context.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.MetaObjectExtensionRegistry;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.CompileTimeExtension;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectLookup;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProviders;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.RuntimeEnvironment;
import com.e1c.g5rt.xbsl.engine.util.BaseTypeSpecByNameProvider;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@CompileTimeBindingQualifier
public final class MetaObjectCache implements CompileEnvironmentFactory {

    private final RuntimeProvider runtimeProvider;
    private final MetaObjectExtensionRegistry extensions;
    private final Set<CompileTimeExtension> spis;
    /**
     * Unbounded and keyed by environment type only, so the context is not part of the key.
     */
    private final Cache<IEnvironmentType, MetaObjectLookup> cache = CacheBuilder.newBuilder().build();

    @Inject
    MetaObjectCache(Set<CompileTimeExtension> spis, MetaObjectExtensionRegistry extensions,
                    RuntimeProvider runtimeProvider) {
        this.extensions = extensions;
        this.runtimeProvider = runtimeProvider;
        this.spis = spis;
    }

    @Override
    public CompileTimeMetaObjectProvider create(IEnvironmentType environmentType, CompileTimeContext context) {
        MetaObjectLookup primaryLookup = buildMetaObjects(environmentType, context);

        // Sized for one lookup per extension. Unavailable extensions and those returning null for
        // this environment are skipped, so the list may be shorter or empty.
        List<MetaObjectLookup> moduleLookups = new ArrayList<>(spis.size());

        for (CompileTimeExtension spi : spis) {

            if (!spi.isAvailable()) {
                continue;
            }

            MetaObjectLookup lookup = spi.findCompileTimeSpec(environmentType, context);
            if (lookup == null) {
                continue;
            }
            moduleLookups.add(lookup);
        }

        // Resolves names through the current context's resolver, limited to the type providers of
        // this environment type; the anonymous class captures both.
        BaseTypeSpecByNameProvider typeSpecProvider = new BaseTypeSpecByNameProvider() {
            @Override
            protected List<G5TypeSpec> findTypeSpecs(Name name) {
                return context.getTypeSpecResolver().resolveTypeSpecs(name, TypeProviders.forEnvironment(environmentType));
            }
        };

        RuntimeEnvironment runtimeEnvironment = runtimeProvider.getRuntimeEnvironment(environmentType, context);
        return new MetaObjectResolver(moduleLookups, primaryLookup, extensions, typeSpecProvider,
                context.getModuleInterfaceResolver(), runtimeEnvironment, environmentType,
                context.getStructureLayoutProvider());
    }

    private MetaObjectLookup buildMetaObjects(IEnvironmentType environmentType, CompileTimeContext context) {

        try {

            // Guava runs the loader only when the key is absent. A checked exception from the
            // loader arrives wrapped in ExecutionException, which is rethrown unchecked below.
            return cache.get(environmentType, () -> {

                // Meta objects without module methods for all non-enum type specs, built once per environment type
                Map<G5TypeSpec, ICompileTimeMetaObject> metaObjects = new HashMap<>(300);
                for (CompileTimeExtension spi : spis) {
                    MetaObjectLookup lookup = spi.findCompileTimeSpec(environmentType, context);
                    if (lookup == null) {
                        continue;
                    }
                    // Enum types are filtered out, so they never enter the map and the returned
                    // lookup gives null for them.
                    Collection<G5TypeSpec> typeSpecs = StreamSupport.stream(spi.getTypeSpecs())
                            .filter(type -> !(type instanceof G5EnumType))
                            .collect(Collectors.toList());

                    if (typeSpecs.isEmpty()) {
                        continue;
                    }

                    for (G5TypeSpec typeSpec : typeSpecs) {
                        // Passes null as the environment. If two extensions list the same type
                        // spec, the one met later in set iteration order replaces the earlier
                        // entry.
                        metaObjects.put(typeSpec, lookup.getMetaObjectWithoutModuleMethods(typeSpec, null));
                    }
                }

                // The returned lookup ignores its environment argument and answers from the map
                // built above, giving null for any type not collected.
                return (spec, environment) -> metaObjects.get(spec);
            });
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        }

    }
}
