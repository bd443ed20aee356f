// Stand-in for the com.e1c.g5rt.appengine.core.commons module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.commons.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Qualifies the compile-time bindings of the module provider. */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CompileTimeQualifier {
}
