/*
 * Compile-time function description that passes owner, names, return types and parameters straight
 * to BslCtMetaFunction. It differs only in reporting the named-parameters annotation set in place
 * of any inherited annotations.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class NamedParamsMetaFunction extends BslCtMetaFunction {

    public NamedParamsMetaFunction(G5TypeSpec owner, QNames names, Collection<? extends IG5TypeRef> returnTypes, List<BslMetaParameter> params) {
        super(owner, names, returnTypes, params);
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        // The same shared constant set is returned on every call, whatever the owner or
        // parameters.
        return NamedParamsG5Annotation.NAMED_PARAMS_ANN;
    }
}
