// Stand-in for the com.e1c.g5rt.utils.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.utils.common;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Exception helpers. */
public final class G5Exceptions {

    private G5Exceptions() {
    }

    /**
     * Turns any exception into an unchecked one; the caller throws what it returns.
     */
    public static RuntimeException throwAsUnchecked(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        if (e instanceof IOException) {
            throw new UncheckedIOException((IOException) e);
        }
        throw new RuntimeException(e);
    }
}
