// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.Iterator;
import java.util.Map;

/** A map of rt-metadata that iterates as name/value pairs. */
public interface MdMap<K, V> extends Map<K, V>, Iterable<Pair<K, V>> {

    static <K, V> MdMap<K, V> empty() {
        return MdCollections.immutableMap(MdCollections.mutableMap(Map.of()));
    }

    @Override
    default Iterator<Pair<K, V>> iterator() {
        Iterator<Map.Entry<K, V>> entries = entrySet().iterator();
        return new Iterator<>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Pair<K, V> next() {
                Map.Entry<K, V> entry = entries.next();
                return new Pair<>(entry.getKey(), entry.getValue());
            }
        };
    }
}
