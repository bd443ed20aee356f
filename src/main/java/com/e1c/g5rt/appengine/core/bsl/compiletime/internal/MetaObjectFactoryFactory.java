/*
 * Dagger factory for MetaObjectFactory. create() returns one shared factory from a lazily loaded
 * holder class, and each get() or newInstance() call builds a new, field-less MetaObjectFactory.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MetaObjectFactoryFactory implements Factory<MetaObjectFactory> {
  @Override
  public MetaObjectFactory get() {
    return newInstance();
  }

  public static MetaObjectFactoryFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static MetaObjectFactory newInstance() {
    return new MetaObjectFactory();
  }

  private static final class SingletonHolder {
    private static final MetaObjectFactoryFactory INSTANCE = new MetaObjectFactoryFactory();
  }
}
