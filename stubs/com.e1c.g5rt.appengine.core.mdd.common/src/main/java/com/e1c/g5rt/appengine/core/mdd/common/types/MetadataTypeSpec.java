// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types;

/** A type spec made from metadata. */
public interface MetadataTypeSpec extends MetaType {
}
