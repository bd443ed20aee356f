// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.types.spi;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;

import java8.util.function.Function;

/** Makes type specs of the rt-metadata stored under its root path. */
public interface TypeSpecProvider {

    RtMetadataPath getRootPath();

    Collection<TypeWithEnvironment> createTypeSpecs(RtMetadataPath path, IRtMetadata metadata,
        Function<String, G5TypeSpec> resolveByName, Function<QName, G5TypeSpec> resolveByQName);
}
