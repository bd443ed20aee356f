// Stand-in for the com.e1c.annotations module of the BSL application engine, which no registry serves.
package com.e1c.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Parameters of the annotated scope are not {@code null} unless marked {@link Nullable}. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ParametersAreNonnullByDefault {
}
