// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/** Rt-metadata was built without a required field. */
public final class RtMetadataFieldNotInitializedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RtMetadataFieldNotInitializedException(String fieldName) {
        super("Field is not initialized: " + fieldName);
    }
}
