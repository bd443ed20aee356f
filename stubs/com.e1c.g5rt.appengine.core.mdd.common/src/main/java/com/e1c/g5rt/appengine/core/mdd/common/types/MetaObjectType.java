// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import java.util.Collection;

/** The type of a metadata object, which may be referenced. */
public interface MetaObjectType extends MetaType {

    ReferenceSet getReferenceSet();

    /** The reference types of a metadata object. */
    interface ReferenceSet {

        Collection<? extends MetaObjectType> getItems();
    }
}
