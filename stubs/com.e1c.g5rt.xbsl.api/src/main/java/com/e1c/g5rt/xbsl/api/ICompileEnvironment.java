// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;

import java.util.Collection;

/** What the compiler asks for meta objects and types. */
public interface ICompileEnvironment {

    ICompileTimeMetaObject getMetaObject(G5TypeSpec type);

    /** @return the meta object without its extensions */
    ICompileTimeMetaObject getBaseMetaObject(G5TypeSpec type);

    Collection<G5TypeSpec> findByName(Name name);

    IAttachedObjects getGlobalContext();
}
