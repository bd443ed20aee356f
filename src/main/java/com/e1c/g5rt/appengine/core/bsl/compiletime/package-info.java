/**
 * Marks every parameter in this package as non-null by default and tags the package as the
 * CoreBslCompileTime module.
 */
@ParametersAreNonnullByDefault
@ModuleMarkup(
  name = "CoreBslCompileTime"
)
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.ModuleMarkup;
