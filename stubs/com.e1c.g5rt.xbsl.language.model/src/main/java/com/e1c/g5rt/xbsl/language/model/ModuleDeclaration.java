// Stand-in for the com.e1c.g5rt.xbsl.language.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.language.model;

import java.util.List;

/** The declaration of a module with its annotations. */
public final class ModuleDeclaration implements ModelNode {

    private final List<ModuleAnnotation> annotations;

    public ModuleDeclaration(List<ModuleAnnotation> annotations) {
        this.annotations = List.copyOf(annotations);
    }

    public List<? extends ModuleAnnotation> getAnnotations() {
        return annotations;
    }
}
