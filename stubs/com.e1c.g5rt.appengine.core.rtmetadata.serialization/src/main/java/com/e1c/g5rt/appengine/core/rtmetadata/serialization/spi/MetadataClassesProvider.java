// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.serialization module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;

import java.util.Set;

/** Names the rt-metadata interfaces that a module contributes. */
public interface MetadataClassesProvider {

    Set<Class<?>> getMetadataClasses();
}
