// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.utils;

import com.e1c.annotations.Nullable;

import java.util.Objects;

/** A name, qualified by a namespace or not. */
public class Name {

    @Nullable
    private final Namespace namespace;
    private final String name;

    public Name(@Nullable Namespace namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    @Nullable
    public final Namespace getNamespace() {
        return namespace;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Name)) {
            return false;
        }
        Name other = (Name) obj;
        return Objects.equals(namespace, other.namespace) && name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        return 31 * Objects.hashCode(namespace) + name.hashCode();
    }

    @Override
    public final String toString() {
        return namespace == null ? name : namespace.asString() + NamespaceTerm.SEPARATOR + name;
    }
}
