// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.vals;

import com.e1c.g5rt.types.G5EnvAnnotationType;

/** An annotation value that names an environment. */
public abstract class G5EnvAnnotation extends G5Annotation {

    @Override
    public abstract G5EnvAnnotationType getG5Type();
}
