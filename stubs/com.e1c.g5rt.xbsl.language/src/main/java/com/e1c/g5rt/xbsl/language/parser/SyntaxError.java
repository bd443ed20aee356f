// Stand-in for the com.e1c.g5rt.xbsl.language module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.language.parser;

/** A syntax error of BSL source at a line. */
public final class SyntaxError {

    private final String message;
    private final int line;

    public SyntaxError(String message, int line) {
        this.message = message;
        this.line = line;
    }

    @Override
    public String toString() {
        return line + ": " + message;
    }
}
