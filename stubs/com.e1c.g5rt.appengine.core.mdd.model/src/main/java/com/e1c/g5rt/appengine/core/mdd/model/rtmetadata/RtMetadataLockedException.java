// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/** Rt-metadata was changed after it was built. */
public final class RtMetadataLockedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RtMetadataLockedException() {
        super("Rt-metadata is locked");
    }
}
