// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.vals.G5EnvAnnotation;

/** The type of an annotation that names an environment. */
public abstract class G5EnvAnnotationType extends G5AnnotationType {

    public abstract G5EnvAnnotation createValue();
}
