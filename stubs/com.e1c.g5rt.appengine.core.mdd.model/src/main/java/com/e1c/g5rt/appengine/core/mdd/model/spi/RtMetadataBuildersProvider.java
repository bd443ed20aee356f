// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.spi;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;

import java.util.Map;

import java8.util.function.Supplier;

/** Gives the builders of rt-metadata by the name of the metadata. */
public interface RtMetadataBuildersProvider {

    Map<String, Supplier<RtMetadataBuilder>> getBuilderSuppliers();
}
