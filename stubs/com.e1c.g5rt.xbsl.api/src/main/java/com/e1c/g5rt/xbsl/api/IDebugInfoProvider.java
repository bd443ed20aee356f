// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

/** Gives the debug info of a module when asked. */
public interface IDebugInfoProvider {

    DebugInfo getDebugInfo();
}
