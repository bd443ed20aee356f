/*
 * Contract for finding the compile-time meta-object of a type spec in a compile environment,
 * without module methods. The result may be null.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public interface MetaObjectLookup {

  @Nullable
  ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec typeSpec, ICompileEnvironment env);
}
