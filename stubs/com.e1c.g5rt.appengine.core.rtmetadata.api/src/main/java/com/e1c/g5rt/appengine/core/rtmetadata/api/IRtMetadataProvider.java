// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataEntry;

import java.util.Collection;

/** Gives the rt-metadata of the project; the host's. */
public interface IRtMetadataProvider {

    /** @return the objects of the class directly under the path */
    @SuppressWarnings("rawtypes")
    Collection<RtMetadataEntry> getChildObjects(RtMetadataPath path, Class<? extends IRtMetadata> metadataClass);
}
