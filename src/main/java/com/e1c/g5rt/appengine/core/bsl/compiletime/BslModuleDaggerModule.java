/*
 * Contributes one BslModuleMdBuilderRegistry to the Dagger set of RtMetadataBuildersProvider
 * bindings, so its metadata builders join those contributed by other modules.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@SuppressWarnings("unused")
@Module
public class BslModuleDaggerModule {

    @Provides
    @IntoSet
    public static RtMetadataBuildersProvider provideMetadataBuilders() {

        return new BslModuleMdBuilderRegistry();
    }
}
