// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

import java.util.List;

/** The meta objects attached to the global context. */
public interface IAttachedObjects {

    List<ICompileTimeMetaObject> getAttachedObjects();
}
