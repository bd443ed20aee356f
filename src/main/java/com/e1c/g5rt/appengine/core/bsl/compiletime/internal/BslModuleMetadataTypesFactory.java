/*
 * Dagger Factory for BslModuleMetadataTypes. create() returns one shared factory kept in a nested
 * holder class, which is loaded on first use. get() and newInstance() build a new instance on
 * every call because the class has no dependencies.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BslModuleMetadataTypesFactory implements Factory<BslModuleMetadataTypes> {
    public static BslModuleMetadataTypesFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BslModuleMetadataTypes newInstance() {
        return new BslModuleMetadataTypes();
    }

    @Override
    public BslModuleMetadataTypes get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final BslModuleMetadataTypesFactory INSTANCE = new BslModuleMetadataTypesFactory();
    }
}
