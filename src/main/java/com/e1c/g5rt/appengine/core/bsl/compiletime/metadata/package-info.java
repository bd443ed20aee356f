/**
 * Parameters in this package are treated as non-null unless they are marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
