// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.id;

/** Identifies an rt-metadata object by its path. */
public interface RtMetadataId {

    RtMetadataPath getPath();
}
