// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

/** An exception raised by BSL code. */
public class BslException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BslException(String message) {
        super(message);
    }
}
