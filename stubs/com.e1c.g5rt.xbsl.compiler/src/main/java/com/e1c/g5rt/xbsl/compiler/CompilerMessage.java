// Stand-in for the com.e1c.g5rt.xbsl.compiler module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.compiler;

/** A message of the compiler. */
public final class CompilerMessage {

    /** How bad a message is. */
    public enum Severity {
        ERROR,
        WARNING,
        INFO
    }

    private final Severity severity;
    private final String text;

    public CompilerMessage(Severity severity, String text) {
        this.severity = severity;
        this.text = text;
    }

    public Severity getSeverity() {
        return severity;
    }

    @Override
    public String toString() {
        return severity + ": " + text;
    }
}
