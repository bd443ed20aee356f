// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/** Rt-metadata compared by value. */
public interface IRtMetadataValue {

    boolean isEqualTo(Object obj);

    int computeHash();
}
