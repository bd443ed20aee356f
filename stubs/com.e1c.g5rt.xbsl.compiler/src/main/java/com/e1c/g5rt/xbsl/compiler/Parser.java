// Stand-in for the com.e1c.g5rt.xbsl.compiler module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.compiler;

/** The BSL parser; only its context is handed on here. */
public final class Parser {

    private Parser() {
    }

    /** What a parse is done with. */
    public interface ParseContext {
    }
}
