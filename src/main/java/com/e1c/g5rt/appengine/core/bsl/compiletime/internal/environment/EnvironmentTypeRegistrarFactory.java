/*
 * Dependency-injection factory that builds a new EnvironmentTypeRegistrar on every get call, while
 * create always returns one shared factory.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EnvironmentTypeRegistrarFactory
    implements Factory<EnvironmentTypeRegistrar> {
  @Override
  public EnvironmentTypeRegistrar get() {
    return newInstance();
  }

  public static EnvironmentTypeRegistrarFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentTypeRegistrar newInstance() {
    return new EnvironmentTypeRegistrar();
  }

  /**
   * Holder idiom: the shared factory is created on first use of create, and class initialization
   * makes it a single instance.
   */
  private static final class InstanceHolder {
    private static final EnvironmentTypeRegistrarFactory INSTANCE =
        new EnvironmentTypeRegistrarFactory();
  }
}
