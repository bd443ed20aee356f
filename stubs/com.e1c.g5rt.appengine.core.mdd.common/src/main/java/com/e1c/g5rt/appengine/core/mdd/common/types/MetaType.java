// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

/** A metadata type as the compiler sees it; made by the host. */
public interface MetaType extends MdType {

    QNames getQNames();

    EnvironmentKind getEnvironmentKind();

    G5TypeSpec getSpec();

    VisibilityScope getVisibilityScope();
}
