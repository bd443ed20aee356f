/*
 * Compile-time procedure description built from owner, names and parameters through
 * BslCtMetaProcedure. It overrides only the annotation lookup.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;
import java.util.Set;

public final class NamedParamsMetaProcedure extends BslCtMetaProcedure {

    public NamedParamsMetaProcedure(G5TypeSpec owner, QNames names, List<BslMetaParameter> params) {
        super(owner, names, params);
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        // Every instance reports this one shared named-parameters set, whatever its parameters.
        return NamedParamsG5Annotation.NAMED_PARAMS_ANN;
    }
}
