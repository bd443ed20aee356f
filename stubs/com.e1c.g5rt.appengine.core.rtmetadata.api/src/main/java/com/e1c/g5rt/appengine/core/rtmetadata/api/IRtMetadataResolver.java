// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataId;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;

import java.util.Collection;

/** Reads rt-metadata in a snapshot; the host's. */
public interface IRtMetadataResolver {

    /** @return the objects of the class directly under the path */
    <T extends IRtMetadata> Collection<RtMetadataObject<T>> getChildObjects(RtMetadataPath path, Class<T> metadataClass,
        RtMetadataSnapshot snapshot);

    @Nullable
    IRtMetadata getRtMetadata(RtMetadataId id, RtMetadataSnapshot snapshot);
}
