// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.serv;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;

import java.util.Collection;

/** Finds type specs by name. */
public interface ITypeSpecByNameProvider {

    Collection<G5TypeSpec> findByName(Name name);
}
