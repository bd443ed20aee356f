// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.utils;

/** Standard namespaces and parsing of full names. */
public final class NamespaceUtils {

    public static final NamespaceTerm STD_NAMESPACE = new NamespaceTerm("Std", "Стд");

    private NamespaceUtils() {
    }

    /** @return {@code ns::a::Name} as the name {@code Name} in {@code ns::a}; a name without {@code ::} has no namespace */
    public static Name parseFullName(String fullName) {
        int i = fullName.lastIndexOf(NamespaceTerm.SEPARATOR);
        if (i < 0) {
            return new Name(null, fullName);
        }
        return new Name(Namespace.create(fullName.substring(0, i)), fullName.substring(i + NamespaceTerm.SEPARATOR.length()));
    }
}
