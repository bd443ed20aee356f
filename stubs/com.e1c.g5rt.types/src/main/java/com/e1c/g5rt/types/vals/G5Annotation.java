// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.vals;

import com.e1c.g5rt.types.G5AnnotationType;

/** An annotation value. */
public abstract class G5Annotation {

    public abstract G5AnnotationType getG5Type();
}
