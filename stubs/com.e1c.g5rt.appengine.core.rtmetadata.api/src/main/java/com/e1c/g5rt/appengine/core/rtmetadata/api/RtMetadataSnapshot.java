// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

import java.util.LinkedHashMap;
import java.util.Map;

/** The rt-metadata of the project as it was at one moment. */
public final class RtMetadataSnapshot {

    final Map<RtMetadataPath, IRtMetadata> objects;

    RtMetadataSnapshot(Map<RtMetadataPath, IRtMetadata> objects) {
        this.objects = new LinkedHashMap<>(objects);
    }
}
