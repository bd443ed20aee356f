// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

/** The type providers that a type spec is looked up through. */
public interface TypeSpecProvider {
}
