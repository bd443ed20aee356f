/*
 * Resolves the compile-time interface of a module for a metadata type in a given environment. It
 * reads every BslModuleIfaceMd child under that type's root path from the metadata provider and
 * merges their data into one ModuleInterface. Results are memoized per type and environment pair
 * in an instance map, so each provider object keeps its own cache and queries the metadata
 * provider only on a miss.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ModuleInterfaceResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataEntry;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Реализация не потокобезопасна: кэш хранится в обычном HashMap.
 */
public final class BslModuleInterfaceProvider
    implements ModuleInterfaceResolver {

  private final IRtMetadataProvider metadataProvider;
  /**
   * Only non-empty lookups are stored here, so a pair with no interface entries is never cached
   * and is looked up again on every call.
   */
  private Map<Pair<MetaType, IEnvironmentType>, ModuleInterface> moduleInterfaceCache = new HashMap<>();

  public BslModuleInterfaceProvider(IRtMetadataProvider metadataProvider) {

    this.metadataProvider = metadataProvider;
  }

  @Override
  @Nullable
  public ModuleInterface resolveModuleInterface(MetaType metaType, IEnvironmentType environment) {

    RtMetadataPath moduleRootPath = BslModuleIfaceMd.getRootForTypePath(metaType, environment).getPath();
    Pair<MetaType, IEnvironmentType> typeEnvironmentCacheKey = new Pair<>(metaType, environment);
    if (moduleInterfaceCache.containsKey(typeEnvironmentCacheKey)) {

      return moduleInterfaceCache.get(typeEnvironmentCacheKey);
    }
    // Only children of the BslModuleIfaceMd class under the root path are fetched, so other
    // metadata kinds stored there are ignored.
    Collection<RtMetadataEntry> moduleInterfaceEntries = metadataProvider.getChildObjects(moduleRootPath, BslModuleIfaceMd.class);
    if (moduleInterfaceEntries.isEmpty()) {

      // Returning here skips the put below, so callers must handle null and the next call for this
      // pair repeats the query.
      return null;
    }
    List<ModuleInterface> moduleInterfaces = new ArrayList<>(moduleInterfaceEntries.size());
    for (RtMetadataEntry<BslModuleIfaceMd> moduleInterfaceEntry : moduleInterfaceEntries) {

      moduleInterfaces.add(moduleInterfaceEntry.getObject().data());
    }
    // The merged result is cached before it is returned, so a later call with an equal pair gets
    // this same object back.
    ModuleInterface result = ModuleInterfaces.merge(moduleInterfaces);
    moduleInterfaceCache.put(typeEnvironmentCacheKey, result);

    return result;
  }
}
