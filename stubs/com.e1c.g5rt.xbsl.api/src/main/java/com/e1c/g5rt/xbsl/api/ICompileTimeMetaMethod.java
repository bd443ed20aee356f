// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;

import java.util.Set;

/** A method as the compiler knows it. */
public interface ICompileTimeMetaMethod {

    QNames getQNames();

    Set<G5Annotation> getAnnotations();
}
