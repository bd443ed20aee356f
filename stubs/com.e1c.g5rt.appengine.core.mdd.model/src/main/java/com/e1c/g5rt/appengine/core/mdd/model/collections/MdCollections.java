// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Makes the collections of rt-metadata. */
public final class MdCollections {

    private MdCollections() {
    }

    /** @return a map that writes through to the given one */
    public static <K, V> MdMap<K, V> mutableMap(Map<K, V> map) {
        return new MapView<>(map);
    }

    /** @return an unmodifiable copy, in the same order */
    public static <K, V> MdMap<K, V> immutableMap(MdMap<K, V> map) {
        return new MapView<>(Collections.unmodifiableMap(new LinkedHashMap<>(map)));
    }

    /** @return a list that writes through to the given one */
    public static <T> MdList<T> mutableList(List<T> list) {
        return new ListView<>(list);
    }

    /** @return an unmodifiable copy */
    public static <T> MdList<T> immutableList(MdList<T> list) {
        return new ListView<>(Collections.unmodifiableList(new ArrayList<>(list)));
    }

    private static final class MapView<K, V> extends AbstractMap<K, V> implements MdMap<K, V> {

        private final Map<K, V> map;

        MapView(Map<K, V> map) {
            this.map = map;
        }

        @Override
        public Set<Entry<K, V>> entrySet() {
            return map.entrySet();
        }

        @Override
        public V get(Object key) {
            return map.get(key);
        }

        @Override
        public V put(K key, V value) {
            return map.put(key, value);
        }
    }

    private static final class ListView<T> extends AbstractList<T> implements MdList<T> {

        private final List<T> list;

        ListView(List<T> list) {
            this.list = list;
        }

        @Override
        public T get(int index) {
            return list.get(index);
        }

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public void add(int index, T element) {
            list.add(index, element);
        }

        @Override
        public T set(int index, T element) {
            return list.set(index, element);
        }

        @Override
        public T remove(int index) {
            return list.remove(index);
        }
    }
}
