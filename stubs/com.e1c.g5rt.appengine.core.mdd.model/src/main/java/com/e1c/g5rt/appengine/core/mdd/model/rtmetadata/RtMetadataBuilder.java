// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/** Builds rt-metadata field by field. */
public interface RtMetadataBuilder {

    /** @throws IllegalArgumentException for a field the metadata does not have */
    void setField(String name, Object value);

    IRtMetadata toRtMetadata();
}
