/*
 * Serves as the compile-time context for the tests and the example, answering from public fields
 * that callers fill in. Type lookups scan the types list and log the asking provider; metadata
 * registration, the metadata provider and the default module interface resolver all work on the
 * same in-memory store. Methods the tests do not use throw UnsupportedOperationException.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ModuleInterfaceResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaObjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaTypeQuery;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeSpecProvider;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ProjectResources;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IQueryLiteralUnresolvableMdReferenceDetector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.InMemoryRtMetadataStore;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The host's compile-time context for the tests and the example: types by name, the in-memory
 * rt-metadata store and the module interfaces read from it; it records the type lookups asked of it.
 */
public final class TestCompileTimeContext implements CompileTimeContext, CompileTimeContext.TypeSpecResolver {

  /**
   * The one store behind getMetadataProvider, registerMetadata and the default module interface
   * resolver.
   */
  public final InMemoryRtMetadataStore store = new InMemoryRtMetadataStore();
  /**
   * Searched in insertion order by resolveTypeSpecs; callers add types directly.
   */
  public final List<G5TypeSpec> types = new ArrayList<>();
  /**
   * One entry per resolveTypeSpecs call, in call order, so tests can check which provider asked.
   */
  public final List<TypeSpecProvider> askedProviders = new ArrayList<>();
  /**
   * Built over store, which is set first by declaration order; it may be replaced, and
   * getModuleInterfaceResolver returns whatever is set.
   */
  public ModuleInterfaceResolver moduleInterfaces = new BslModuleInterfaceProvider(store);
  /**
   * Throws on any use unless a test replaces it.
   */
  public IStructureLayoutProvider layouts = type -> {
    throw new UnsupportedOperationException();
  };

  @Override
  public List<G5TypeSpec> resolveTypeSpecs(Name qualifiedName, TypeSpecProvider originatingTypeProvider) {
    // Logged before the search, so calls that find nothing still show up.
    askedProviders.add(originatingTypeProvider);
    List<G5TypeSpec> result = new ArrayList<>();
    for (G5TypeSpec type : types) {
      // Keeps every type that answers to the name, not just the first; e.g. two types sharing a
      // name are both returned.
      if (type.getQNames().hasName(qualifiedName)) {
        result.add(type);
      }
    }
    // A fresh list each call, empty when nothing matches, never null.
    return result;
  }

  @Override
  public <T extends MetaObjectType> Set<T> findTypes(MetaTypeQuery<T> mdQuery) {
    throw new UnsupportedOperationException();
  }

  @Override
  public TypeSpecResolver getTypeSpecResolver() {
    // The context is its own resolver, so both share the types list and the log.
    return this;
  }

  @Override
  public IRtMetadataProviderWithDeps getMetadataProvider() {
    return store;
  }

  @Override
  public IStructureLayoutProvider getStructureLayoutProvider() {
    return layouts;
  }

  @Override
  public ModuleInterfaceResolver getModuleInterfaceResolver() {
    return moduleInterfaces;
  }

  @Override
  public void registerMetadata(RtMetadataPath path, IRtMetadata metadata) {
    // Puts straight into the store, so registered metadata is visible to the metadata provider
    // and, unless replaced, the interface resolver.
    store.put(path, metadata);
  }

  @Override
  public LangAlias getLangAlias() {
    // Always RU, whatever the caller.
    return LangAlias.RU;
  }

  @Override
  public ProjectResources getProjectResources() {
    throw new UnsupportedOperationException();
  }

  @Override
  public DataLayerServices getDataLayerServices() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Map<?, ?> getSettings(String key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public IQueryLiteralUnresolvableMdReferenceDetector getUnresolvableReferenceDetector() {
    throw new UnsupportedOperationException();
  }
}
