// Stand-in for the com.e1c.g5rt.xbsl.utils module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Collection;
import java.util.List;

/** A method that returns a value. */
public class BslCtMetaFunction extends BslCtMetaMethod {

    public BslCtMetaFunction(G5TypeSpec owner, QNames names, Collection<? extends IG5TypeRef> returnTypes,
        List<BslMetaParameter> params) {
        super(owner, names, List.copyOf(returnTypes), params);
    }

    public List<IG5TypeRef> getReturnTypes() {
        return returnTypes;
    }
}
