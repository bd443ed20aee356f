// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;

/** A property as the compiler knows it. */
public interface ICompileTimeMetaProperty {

    QNames getQNames();
}
