/**
 * Method parameters here are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions;

import com.e1c.annotations.ParametersAreNonnullByDefault;
