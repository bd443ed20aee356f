// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/** An rt-metadata object with its path. */
public final class RtMetadataObject<T> implements RtMetadataEntry<T> {

    private final RtMetadataPath path;
    private final T metadata;

    public RtMetadataObject(RtMetadataPath path, T metadata) {
        this.path = path;
        this.metadata = metadata;
    }

    public RtMetadataPath getPath() {
        return path;
    }

    public T getMetadata() {
        return metadata;
    }

    @Override
    public T getObject() {
        return metadata;
    }
}
