// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypeSpecRegistry;

/** Contributes type specs to the engine. */
public interface TypeSpecRegistryProvider {

    TypeSpecRegistry getRegistry();
}
