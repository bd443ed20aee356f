/*
 * Dagger factory for MetadataConverter. Each get builds a new converter, while create always
 * returns one shared factory, which the nested holder class creates the first time it is used.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MetadataConverterFactory implements Factory<MetadataConverter> {
  @Override
  public MetadataConverter get() {
    return newInstance();
  }

  public static MetadataConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetadataConverter newInstance() {
    return new MetadataConverter();
  }

  private static final class InstanceHolder {
    private static final MetadataConverterFactory INSTANCE = new MetadataConverterFactory();
  }
}
