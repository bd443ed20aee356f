// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;

/** The standard namespaces. */
public final class StdBaseNs {

    public static final NamespaceTerm STD = NamespaceUtils.STD_NAMESPACE;

    public static final NamespaceTerm STD_ANNOTATIONS = STD.createInner("Annotations", "Аннотации");

    private StdBaseNs() {
    }
}
