// Stand-in for the com.e1c.g5rt.xbsl.mogen.rtlib module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/** Calls the constructor of a type by its index. */
public interface IMetaConstructorInvocationDemux {

    Object create(IG5Type type, int ctorIndex, Object[] args, IBslProcess process);
}
