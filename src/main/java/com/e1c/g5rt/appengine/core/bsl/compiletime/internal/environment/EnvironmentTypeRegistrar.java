/*
 * Builds the type registry this component contributes at compile time. Engine-known types that are
 * absent from the general type set go under IEnvironmentType, along with the execution exception
 * and three annotation types. The no-permission exception goes under TargetEnvironmentType. A new
 * registry is built on every getRegistry call.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment;

import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.AvailableFromClientAnnotation;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ClientAnnotation;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.NoPermissionExceptionType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ServerAnnotation;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.environments.TargetEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeSpecRegistryProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeSpecRegistries;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeSpecRegistry;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.xbsl.engine.util.EngineTypeUtils;
import com.google.common.collect.Sets;

import javax.inject.Inject;

@CompileTimeBindingQualifier
public final class EnvironmentTypeRegistrar implements TypeSpecRegistryProvider {

  @Inject
  EnvironmentTypeRegistrar() {
  }

  @Override
  public TypeSpecRegistry getRegistry() {
    // Sets.difference gives the known types minus all general types; e.g. if the known types are
    // {A, B, C} and all types are {B}, then A and C are registered. The result of the last
    // register call is returned.
    return TypeSpecRegistries.newRegistry()
        .register(IEnvironmentType.class, Sets.difference(EngineTypeUtils.getKnownTypes(),
            G5Types.getAllTypes()))
        .register(IEnvironmentType.class,
            new G5TypeSpec[] {ExecutionExceptionType.INSTANCE,
                ClientAnnotation.INSTANCE,
                ServerAnnotation.INSTANCE,
                AvailableFromClientAnnotation.INSTANCE})
        .register(TargetEnvironmentType.class,
            new G5TypeSpec[] {NoPermissionExceptionType.INSTANCE});
  }
}
