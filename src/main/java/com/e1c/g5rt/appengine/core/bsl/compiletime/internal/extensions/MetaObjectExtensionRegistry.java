/*
 * Indexes meta-object extensions from the injected holders, keyed either by exact type spec or by
 * type class, and answers which extension applies to a given type spec. The constructor gathers
 * holders per key, then folds each class-level accumulation into the spec-level accumulations
 * whose spec belongs to that class. It then builds one extension per key into two maps, which
 * lookups only read.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.MetaObjectExtensionHolder;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.types.ClassTypeSpec;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@CompileTimeBindingQualifier
public final class MetaObjectExtensionRegistry {

  private final Map<G5TypeSpec, CtMetaObjectExtension> specExtensions;

  private final Map<TypeClass<?>, CtMetaObjectExtension> classExtensions;

  @Inject
  MetaObjectExtensionRegistry(Set<MetaObjectExtensionHolder> holders) {
    final Map<G5TypeSpec, MetaObjectExtensionAccumulator> specMap = new HashMap<>();
    final Map<TypeClass<?>, MetaObjectExtensionAccumulator> classMap = new HashMap<>();
    for (MetaObjectExtensionHolder holder : holders) {
      // A holder with a type spec goes to the spec map; every other holder is keyed by its type
      // class. Several holders for one key share one accumulator, filled in set iteration order.
      if (holder.getTypeSpec() != null)
        Maps.computeIfAbsent(specMap,
            holder.getTypeSpec(),
            key -> new MetaObjectExtensionAccumulator())
            .addExtension(holder.getExtension());
      else
        Maps.computeIfAbsent(classMap,
            holder.getTypeClass(),
            key -> new MetaObjectExtensionAccumulator())
            .addExtension(holder.getExtension());
    }
    // Extensions registered for a type class are merged into each type spec of that class
    for (Map.Entry<G5TypeSpec, MetaObjectExtensionAccumulator> entry : specMap
        .entrySet()) {
      final G5TypeSpec typeSpec = entry.getKey();
      // Only class-based specs can pick up class-level extensions; other specs keep only their own
      // members.
      if (typeSpec instanceof ClassTypeSpec) {
        final TypeClass<?> typeClass = ((ClassTypeSpec) typeSpec).getTypeClass();
        final MetaObjectExtensionAccumulator accumulator = classMap.get(typeClass);
        if (accumulator != null) {
          // The spec's own members come first, followed by the class's members. The class
          // accumulator is left as is and is still built separately below.
          entry.getValue()
              .mergeFrom(accumulator);
        }
      }
    }
    // Building starts only after all merges are done, so each spec extension already includes its
    // class's members.
    specExtensions = StreamSupport
        .stream(specMap
            .entrySet())
        .collect(Collectors
            .toMap(Map.Entry::getKey,
                x -> x.getValue()
                    .build()));
    classExtensions = StreamSupport
        .stream(classMap
            .entrySet())
        .collect(Collectors
            .toMap(Map.Entry::getKey,
                x -> x.getValue()
                    .build()));
  }

  @Nullable
  public CtMetaObjectExtension getExtension(G5TypeSpec typeSpec) {
    // A spec-level entry wins, and for a class-based spec it already holds the class-level
    // members. E.g. spec S of class C with holders only for C yields C's extension; if there is
    // also a holder for S, the merged S extension is returned.
    final CtMetaObjectExtension specExtension = specExtensions.get(typeSpec);
    if (specExtension != null)
      return specExtension;
    if (typeSpec instanceof ClassTypeSpec) {
      return classExtensions.get(((ClassTypeSpec) typeSpec).getTypeClass());
    }
    // A spec that is not class-based and has no entry of its own gets null.
    return null;
  }
}
