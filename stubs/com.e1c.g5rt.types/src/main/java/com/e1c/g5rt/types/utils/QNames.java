// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.LangAlias;

/** The English and the Russian qualified name of one thing. */
public final class QNames {

    private final NamespaceTerm namespace;
    private final QName en;
    private final QName ru;

    private QNames(NamespaceTerm namespace, String en, String ru) {
        this.namespace = namespace;
        this.en = QName.create(namespace.getNamespace(LangAlias.EN), en);
        this.ru = QName.create(namespace.getNamespace(LangAlias.RU), ru);
    }

    public static QNames create(NamespaceTerm namespace, String en, String ru) {
        return new QNames(namespace, en, ru);
    }

    public QName en() {
        return en;
    }

    public QName ru() {
        return ru;
    }

    /** @return the simple name in the default language */
    public String getName() {
        return getName(LangAlias.DEFAULT);
    }

    public String getName(LangAlias language) {
        return (language == LangAlias.RU ? ru : en).getName();
    }

    public NamespaceTerm getNamespace() {
        return namespace;
    }

    public Namespace getNamespace(LangAlias language) {
        return namespace.getNamespace(language);
    }

    public Namespace enNamespace() {
        return en.getNamespace();
    }

    /**
     * @param name a qualified name, or a simple one that is then compared without namespace
     * @return whether it names this thing in either language
     */
    public boolean hasName(Name name) {
        if (name.getNamespace() == null) {
            return en.getName().equals(name.getName()) || ru.getName().equals(name.getName());
        }
        return en.equals(name) || ru.equals(name);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof QNames && en.equals(((QNames) obj).en) && ru.equals(((QNames) obj).ru);
    }

    @Override
    public int hashCode() {
        return 31 * en.hashCode() + ru.hashCode();
    }

    @Override
    public String toString() {
        return en + " (" + ru + ")";
    }
}
