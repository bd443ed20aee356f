/**
 * Method parameters in this package count as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.annotations.ParametersAreNonnullByDefault;
