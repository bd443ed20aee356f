// Stand-in for the com.e1c.annotations module of the BSL application engine, which no registry serves.
package com.e1c.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The annotated element may be {@code null}. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
