// Stand-in for the com.e1c.g5rt.xbsl.compiler module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.IG5InnerTypeSpec;

/** The types that a module's source declares. */
public final class TypeEntries {

    private TypeEntries() {
    }

    /** A declared type with its index among the declarations. */
    public static class Entry {

        public Entry(IG5InnerTypeSpec type, int index, int lastInternalIndex) {
        }
    }
}
