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
import java.util.Objects;
import java.util.Set;

/** A method of a meta object: its names, parameters and, for a function, return types. */
abstract class BslCtMetaMethod implements ICompileTimeMetaMethod, IParameterCollection {

    private final QNames names;
    private final List<BslMetaParameter> parameters;
    /** The return types of a function; {@code null} for a procedure. */
    final List<IG5TypeRef> returnTypes;

    BslCtMetaMethod(G5TypeSpec owner, QNames names, List<IG5TypeRef> returnTypes, List<BslMetaParameter> parameters) {
        this.names = names;
        this.returnTypes = returnTypes;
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
        if (!(obj instanceof BslCtMetaMethod)) {
            return false;
        }
        BslCtMetaMethod other = (BslCtMetaMethod) obj;
        return names.equals(other.names) && parameters.equals(other.parameters) && Objects.equals(returnTypes, other.returnTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(names, parameters, returnTypes);
    }

    @Override
    public String toString() {
        return names.getName();
    }
}
