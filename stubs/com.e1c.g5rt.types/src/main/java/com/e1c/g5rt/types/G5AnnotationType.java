// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** The type of an annotation. */
public abstract class G5AnnotationType extends G5TypeSpec {

    /** What an annotation can be put on. */
    public enum G5AnnotationTarget {
        MODULE,
        TYPE,
        STATIC_METHOD,
        METHOD;

        /** The targets at the top level of a module. */
        public static final Set<G5AnnotationTarget> TOP_LEVEL = Collections.unmodifiableSet(EnumSet.of(MODULE, TYPE, STATIC_METHOD));
    }

    /** How long an annotation is kept. */
    public enum G5RetentionPolicy {
        COMPILE,
        RUNTIME
    }

    public abstract Set<G5AnnotationTarget> getTargets();

    public G5RetentionPolicy retentionPolicy() {
        return G5RetentionPolicy.COMPILE;
    }
}
