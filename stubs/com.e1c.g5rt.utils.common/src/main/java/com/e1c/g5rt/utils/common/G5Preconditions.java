// Stand-in for the com.e1c.g5rt.utils.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.utils.common;

/** Argument checks. */
public final class G5Preconditions {

    private G5Preconditions() {
    }

    /** @throws IllegalArgumentException where the argument is {@code null} */
    public static <T> T checkArgumentNotNull(T argument) {
        if (argument == null) {
            throw new IllegalArgumentException("Argument must not be null");
        }
        return argument;
    }
}
