// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

/** The BSL process that code runs in; the engine's. */
public interface IBslProcess {
}
