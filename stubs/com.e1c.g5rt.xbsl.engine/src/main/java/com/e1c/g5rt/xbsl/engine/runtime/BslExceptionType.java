// Stand-in for the com.e1c.g5rt.xbsl.engine module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.engine.runtime;

/** The engine class of the values of exceptions declared in BSL modules. */
public final class BslExceptionType {

    private BslExceptionType() {
    }
}
