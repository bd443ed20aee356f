// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Type specs registered by the class they are registered for. */
public final class TypeSpecRegistry {

    private final Map<Class<?>, Set<G5TypeSpec>> typeSpecs = new HashMap<>();

    TypeSpecRegistry() {
    }

    public TypeSpecRegistry register(Class<?> key, Collection<? extends G5TypeSpec> specs) {
        typeSpecs.computeIfAbsent(key, k -> new LinkedHashSet<>()).addAll(specs);
        return this;
    }

    public TypeSpecRegistry register(Class<?> key, G5TypeSpec[] specs) {
        return register(key, Arrays.asList(specs));
    }

    public Set<G5TypeSpec> getTypeSpecs(Class<?> key) {
        return Collections.unmodifiableSet(typeSpecs.getOrDefault(key, Collections.emptySet()));
    }
}
