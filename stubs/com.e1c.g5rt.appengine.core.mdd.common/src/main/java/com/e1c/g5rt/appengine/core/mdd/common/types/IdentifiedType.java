// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types;

/** A type with a unique id. */
public interface IdentifiedType {

    String getUniqueId();
}
