// Stand-in for the com.e1c.g5rt.xbsl.engine module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.engine.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.Name;

import java.util.Collection;
import java.util.List;

/** Finds type specs by name through {@link #findTypeSpecs}. */
public abstract class BaseTypeSpecByNameProvider implements ITypeSpecByNameProvider {

    protected abstract List<G5TypeSpec> findTypeSpecs(Name name);

    @Override
    public Collection<G5TypeSpec> findByName(Name name) {
        return findTypeSpecs(name);
    }
}
