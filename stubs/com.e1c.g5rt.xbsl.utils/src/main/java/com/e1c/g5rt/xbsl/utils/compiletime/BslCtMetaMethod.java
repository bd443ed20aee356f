// Stand-in for the com.e1c.g5rt.xbsl.utils module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** A method of a meta object, known by its names. */
abstract class BslCtMetaMethod implements ICompileTimeMetaMethod, IParameterCollection {

    private final QNames names;
    private final List<BslMetaParameter> parameters;

    BslCtMetaMethod(G5TypeSpec owner, QNames names, List<BslMetaParameter> parameters) {
        this.names = names;
        this.parameters = List.copyOf(parameters);
    }

    @Override
    public QNames getQNames() {
        return names;
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return Collections.emptySet();
    }

    @Override
    public int getParameterCount() {
        return parameters.size();
    }

    @Override
    public String getParameterName(int index, LangAlias language) {
        return parameters.get(index).getName(language);
    }

    @Override
    public Collection<? extends IG5TypeRef> getParameterTypes(int index) {
        return parameters.get(index).getTypes();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BslCtMetaMethod && names.equals(((BslCtMetaMethod) obj).names);
    }

    @Override
    public int hashCode() {
        return names.hashCode();
    }

    @Override
    public String toString() {
        return names.getName();
    }
}
