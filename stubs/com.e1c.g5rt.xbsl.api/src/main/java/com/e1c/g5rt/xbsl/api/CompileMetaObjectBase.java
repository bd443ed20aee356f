// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

/** Base of the compile-time meta objects of engine types. */
public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {
}
