// Stand-in for the com.e1c.g5rt.xbsl.mogen.rtlib module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/** A constructor as the compiler knows it: the types and the English and Russian names of its parameters. */
public final class CompileTimeMetaConstructor implements IParameterCollection {

    private final Collection<? extends IG5TypeRef>[] types;
    private final String[][] names;

    private CompileTimeMetaConstructor(G5TypeSpec owner, Collection<? extends IG5TypeRef>[] types, String[][] names) {
        this.types = types.clone();
        this.names = names.clone();
    }

    /**
     * @param types the types of each parameter
     * @param names the English and the Russian name of each parameter
     * @param defaults the default value of each parameter
     * @param annotations the annotations of each parameter
     * @param ctorAnnotations the annotations of the constructor
     */
    @SuppressWarnings("unchecked")
    public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Collection[] types, String[][] names, Object[] defaults,
        Set[] annotations, Set ctorAnnotations) {
        return new CompileTimeMetaConstructor(owner, types, names);
    }

    @Override
    public int getParameterCount() {
        return types.length;
    }

    @Override
    public String getParameterName(int index, LangAlias language) {
        return names[index][language == LangAlias.RU ? 1 : 0];
    }

    @Override
    public Collection<? extends IG5TypeRef> getParameterTypes(int index) {
        return types[index];
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CompileTimeMetaConstructor && Arrays.deepEquals(names, ((CompileTimeMetaConstructor) obj).names)
            && typeLists().equals(((CompileTimeMetaConstructor) obj).typeLists());
    }

    @Override
    public int hashCode() {
        return Objects.hash(Arrays.deepHashCode(names), typeLists());
    }

    private List<List<IG5TypeRef>> typeLists() {
        return Arrays.stream(types).map(List::<IG5TypeRef>copyOf).collect(Collectors.toList());
    }
}
