// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.utils;

/** A namespace in one language, such as {@code Std::Annotations}. */
public final class Namespace {

    private final String value;

    private Namespace(String value) {
        this.value = value;
    }

    public static Namespace create(String value) {
        return new Namespace(value);
    }

    public String asString() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Namespace && value.equals(((Namespace) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
