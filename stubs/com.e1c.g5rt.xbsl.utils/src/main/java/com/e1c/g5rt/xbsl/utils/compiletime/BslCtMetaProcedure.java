// Stand-in for the com.e1c.g5rt.xbsl.utils module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/** A method that returns nothing. */
public class BslCtMetaProcedure extends BslCtMetaMethod {

    public BslCtMetaProcedure(G5TypeSpec owner, QNames names, List<BslMetaParameter> params) {
        super(owner, names, null, params);
    }
}
