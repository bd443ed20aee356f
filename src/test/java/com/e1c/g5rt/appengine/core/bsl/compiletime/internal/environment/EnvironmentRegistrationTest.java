/*
 * Checks the environment type registrar and the compile environment provider. The registrar's
 * registry is expected to hold five specs under the general IEnvironmentType key and only the
 * no-permission exception under the server key TargetEnvironmentType. The provider is expected to
 * report itself unavailable and to serve only ExecutionExceptionType. A lookup for a client
 * environment is expected to resolve that type to its singleton meta object but to give null for
 * the no-permission type.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment;


import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.AvailableFromClientAnnotation;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ClientAnnotation;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionMetaObject;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.NoPermissionExceptionType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ServerAnnotation;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectLookup;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.TargetEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeSpecRegistry;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class EnvironmentRegistrationTest {

  @Test
  void environmentTypesAreRegisteredAndExecutionExceptionIsLookedUp() {
    TypeSpecRegistry registry = EnvironmentTypeRegistrarFactory.create().get().getRegistry();
    // Set equality ignores order, so this checks which specs are registered, not the order they
    // were added in.
    assertEquals(Set.of(ReadableMapG5Type.INSTANCE, ExecutionExceptionType.INSTANCE, ClientAnnotation.INSTANCE,
        ServerAnnotation.INSTANCE, AvailableFromClientAnnotation.INSTANCE), registry.getTypeSpecs(IEnvironmentType.class));
    assertEquals(Set.of(NoPermissionExceptionType.INSTANCE), registry.getTypeSpecs(TargetEnvironmentType.class));

    CompileEnvironmentProvider provider = CompileEnvironmentProviderFactory.create().get();
    assertFalse(provider.isAvailable());
    // List.copyOf turns the provider's collection into a list, so the assertion requires exactly
    // one spec.
    assertEquals(List.of(ExecutionExceptionType.INSTANCE), List.copyOf(provider.getTypeSpecs()));
    MetaObjectLookup lookup = provider.findCompileTimeSpec(new ClientEnvironmentType("c"), null);
    // assertSame requires the one shared meta object instance, not merely an equal one.
    assertSame(ExecutionExceptionMetaObject.INSTANCE, lookup.getMetaObjectWithoutModuleMethods(ExecutionExceptionType.INSTANCE, null));
    // A type the provider does not serve is expected to give null rather than an exception.
    assertNull(lookup.getMetaObjectWithoutModuleMethods(NoPermissionExceptionType.INSTANCE, null));
  }
}
