// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;
import java.util.stream.Collectors;

/** A generic type with its type arguments. */
public final class G5GenType extends G5TypeSpec {

    private final G5TypeSpec genericType;
    private final List<G5TypeSet> arguments;

    public G5GenType(G5TypeSpec genericType, List<G5TypeSet> arguments) {
        this.genericType = genericType;
        this.arguments = List.copyOf(arguments);
    }

    @Override
    public String getUniqueId() {
        return genericType.getUniqueId() + arguments.stream().map(a -> a.getSignature(LangAlias.EN))
            .collect(Collectors.joining(", ", "<", ">"));
    }

    @Override
    public QNames getQNames() {
        return genericType.getQNames();
    }
}
