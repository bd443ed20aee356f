// Stand-in for the com.e1c.g5rt.xbsl.language.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceUtils;

/** An annotation of a module, as written in its source, such as {@code @Клиент}. */
public final class ModuleAnnotation implements ModelNode {

    private final String name;

    public ModuleAnnotation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** @return the name as written, qualified where it is written with a namespace */
    public Name toName() {
        return NamespaceUtils.parseFullName(name);
    }
}
