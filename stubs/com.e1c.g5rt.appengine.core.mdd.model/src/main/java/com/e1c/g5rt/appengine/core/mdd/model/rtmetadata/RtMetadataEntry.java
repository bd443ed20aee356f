// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/** An rt-metadata object found by a provider. */
public interface RtMetadataEntry<T> {

    T getObject();
}
