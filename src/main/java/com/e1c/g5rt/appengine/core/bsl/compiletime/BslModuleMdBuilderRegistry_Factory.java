/*
 * Dagger factory that hands out the RtMetadataBuildersProvider from BslModuleDaggerModule. create
 * returns one shared factory, while each get calls the module's static provider method, so every
 * get yields a new registry and a null result is rejected.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BslModuleMdBuilderRegistry_Factory
    implements Factory<RtMetadataBuildersProvider> {

    public static BslModuleMdBuilderRegistry_Factory create() {

        return InstanceHolder.INSTANCE;
    }

    public static RtMetadataBuildersProvider proxyProvideMetadataBuilders() {

        return Preconditions.checkNotNullFromProvides(BslModuleDaggerModule.provideMetadataBuilders());
    }

    @Override
    public RtMetadataBuildersProvider get() {

        return proxyProvideMetadataBuilders();
    }

    private static final class InstanceHolder {

        /**
         * Built on first access to the holder class through JVM class initialization, which makes
         * the single instance lazy.
         */
        private static final BslModuleMdBuilderRegistry_Factory INSTANCE = new BslModuleMdBuilderRegistry_Factory();
    }
}
