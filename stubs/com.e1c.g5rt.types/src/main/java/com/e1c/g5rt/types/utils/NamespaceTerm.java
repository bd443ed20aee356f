// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.LangAlias;

/** A namespace with its English and Russian spelling. */
public final class NamespaceTerm {

    static final String SEPARATOR = "::";

    private final Namespace en;
    private final Namespace ru;

    NamespaceTerm(String en, String ru) {
        this.en = Namespace.create(en);
        this.ru = Namespace.create(ru);
    }

    public static NamespaceTerm create(String en, String ru) {
        return new NamespaceTerm(en, ru);
    }

    /** A namespace spelled the same in both languages. */
    public static NamespaceTerm create(Namespace namespace) {
        return new NamespaceTerm(namespace.asString(), namespace.asString());
    }

    public NamespaceTerm createInner(String enName, String ruName) {
        return new NamespaceTerm(en.asString() + SEPARATOR + enName, ru.asString() + SEPARATOR + ruName);
    }

    /** @return whether the namespace is this one in either language */
    public boolean hasValue(Namespace namespace) {
        return en.equals(namespace) || ru.equals(namespace);
    }

    public Namespace getNamespace(LangAlias language) {
        return language == LangAlias.RU ? ru : en;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NamespaceTerm && en.equals(((NamespaceTerm) obj).en) && ru.equals(((NamespaceTerm) obj).ru);
    }

    @Override
    public int hashCode() {
        return 31 * en.hashCode() + ru.hashCode();
    }

    @Override
    public String toString() {
        return en + "/" + ru;
    }
}
