// Stand-in for the com.e1c.g5rt.xbsl.mogen.rtlib module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.mogen.rtlib;

/** Calls the methods of a type by their index; the engine's. */
public interface IMetaMethodInvocationDemux {
}
