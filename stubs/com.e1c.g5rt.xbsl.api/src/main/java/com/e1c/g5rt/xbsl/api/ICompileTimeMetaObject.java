// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

/** What the compiler knows of a type: its owner spec and its members. */
public interface ICompileTimeMetaObject {

    G5TypeSpec owner();

    Collection<? extends IParameterCollection> getMetaConstructors();

    default boolean hasIterator() {
        return false;
    }
}
