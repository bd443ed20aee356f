// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types;

/** A class of metadata types, such as all catalogs. */
public final class TypeClass<T> {

    private final String name;

    public TypeClass(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
