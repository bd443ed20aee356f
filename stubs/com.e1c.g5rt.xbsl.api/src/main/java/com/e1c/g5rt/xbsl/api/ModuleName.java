// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Objects;

/** The name of a BSL module: a namespace and a name in both languages. */
public final class ModuleName {

    private final NamespaceTerm namespace;
    private final String en;
    private final String ru;

    public ModuleName(QNames names) {
        this.namespace = names.getNamespace();
        this.en = names.getName(LangAlias.EN);
        this.ru = names.getName(LangAlias.RU);
    }

    public ModuleName(NamespaceTerm namespace, String name) {
        this.namespace = namespace;
        this.en = name;
        this.ru = name;
    }

    /** @return the names of a type declared in the module: {@code <module name>.<name>} in the module's namespace */
    public QNames typeNames(String name) {
        return QNames.create(namespace, en + "." + name, ru + "." + name);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ModuleName)) {
            return false;
        }
        ModuleName other = (ModuleName) obj;
        return namespace.equals(other.namespace) && en.equals(other.en) && ru.equals(other.ru);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, en, ru);
    }

    @Override
    public String toString() {
        return namespace.getNamespace(LangAlias.EN).asString() + "::" + en;
    }
}
