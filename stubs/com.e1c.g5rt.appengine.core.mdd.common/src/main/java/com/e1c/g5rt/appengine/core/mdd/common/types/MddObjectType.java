// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types;

/** The type of an object described by the project's metadata. */
public interface MddObjectType extends MetaType {
}
