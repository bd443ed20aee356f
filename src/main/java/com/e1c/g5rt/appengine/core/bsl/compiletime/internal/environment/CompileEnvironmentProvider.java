/*
 * Supplies compile-time support for the execution-exception type. It lists that type among its
 * type specs and returns one shared lookup that maps that type to its compile-time meta object.
 * findCompileTimeSpec ignores the environment type and context it receives, so every environment
 * gets the same lookup.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionMetaObject;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.CompileTimeExtension;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectLookup;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

import javax.inject.Inject;

@CompileTimeBindingQualifier
public final class CompileEnvironmentProvider implements CompileTimeExtension {

  @Inject
  CompileEnvironmentProvider() {
  }

  @Override
  public boolean isAvailable() {
    // Reports the extension as unavailable. The type specs and lookup below are still returned
    // when asked, since neither method checks this flag.
    return false;
  }

  @Override
  public Collection<G5TypeSpec> getTypeSpecs() {
    return ImmutableList.of(ExecutionExceptionType.INSTANCE);
  }

  @Override
  public MetaObjectLookup findCompileTimeSpec(IEnvironmentType environmentType,
      CompileTimeContext unused) {
    return MetaObjectProvider.instance;
  }

  private static final class MetaObjectProvider implements MetaObjectLookup {

    /**
     * One instance is shared by all callers; it holds no state, so sharing has no effect between
     * callers.
     */
    private static final MetaObjectProvider instance = new MetaObjectProvider();

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec typeSpec,
        ICompileEnvironment unused) {
      // The comparison is by reference, so a spec that is equal to the instance but not identical
      // to it does not match.
      if (typeSpec == ExecutionExceptionType.INSTANCE) {
        return ExecutionExceptionMetaObject.INSTANCE;
      }
      // Any other type spec yields null, meaning this lookup has no meta object for it.
      return null;
    }
  }

}
