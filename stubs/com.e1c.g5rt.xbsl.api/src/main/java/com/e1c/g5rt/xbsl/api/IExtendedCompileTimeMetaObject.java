// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

/** A meta object extended with more members. */
public interface IExtendedCompileTimeMetaObject extends ICompileTimeMetaObject {

    ICompileTimeMetaObject getBase();
}
