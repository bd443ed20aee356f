// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.List;

/** A list of rt-metadata. */
public interface MdList<T> extends List<T> {

    static <T> MdList<T> empty() {
        return MdCollections.immutableList(MdCollections.mutableList(List.of()));
    }
}
