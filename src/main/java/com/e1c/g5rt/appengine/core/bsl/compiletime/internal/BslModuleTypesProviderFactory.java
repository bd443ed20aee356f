/*
 * Dagger factory for BslModuleTypesProvider. create() hands out one shared factory instance held
 * by a lazily loaded nested holder class, while get() and newInstance() build a new provider on
 * every call.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BslModuleTypesProviderFactory implements Factory<BslModuleTypesProvider> {
  @Override
  public BslModuleTypesProvider get() {
    return newInstance();
  }

  public static BslModuleTypesProviderFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static BslModuleTypesProvider newInstance() {
    return new BslModuleTypesProvider();
  }

  private static final class SingletonHolder {
    private static final BslModuleTypesProviderFactory INSTANCE = new BslModuleTypesProviderFactory();
  }
}
