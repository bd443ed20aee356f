/*
 * Dependency-injection factory that builds a fresh CompileEnvironmentProvider on every get call,
 * while create returns one shared factory.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CompileEnvironmentProviderFactory
    implements Factory<CompileEnvironmentProvider> {
  @Override
  public CompileEnvironmentProvider get() {
    return newInstance();
  }

  public static CompileEnvironmentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompileEnvironmentProvider newInstance() {
    return new CompileEnvironmentProvider();
  }

  /**
   * Holder idiom: the shared factory is created when create is first called, and class
   * initialization makes it a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final CompileEnvironmentProviderFactory INSTANCE =
        new CompileEnvironmentProviderFactory();
  }
}
