// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;

/** A constant of a module with its value. */
public interface IMetaConstant {

    QNames getQNames();

    Object getValue();
}
