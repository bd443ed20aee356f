/*
 * Dagger module that connects BSL module metadata to the runtime-metadata serialization layer by
 * adding elements to shared multibound sets. It adds metadata classes, type specs, and three value
 * serializers: module image, position table and module interface. Because it includes
 * BslModuleDaggerModule, any component that installs this module also gets that module's bindings.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.BslModuleDaggerModule;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslModuleMetadataTypes;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslModuleTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleImageSerializer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleInterfaceSerializer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.PositionTableSerializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IValueSerializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.MetadataClassesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeSpecProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = BslModuleDaggerModule.class)
public abstract class MetadataSerializationModule {
    /**
     * Adds to the set of MetadataClassesProvider that the serialization layer gathers.
     */
    @Binds
    @IntoSet
    abstract MetadataClassesProvider bindMetadataClasses(BslModuleMetadataTypes provider);

    @Binds
    @IntoSet
    abstract TypeSpecProvider bindModuleTypesProvider(BslModuleTypesProvider provider);

    /**
     * All three serializers share the wildcard key IValueSerializer<?, ?>, so they end up in one
     * set together with any other contributions of that key.
     */
    @Binds
    @IntoSet
    abstract IValueSerializer<?, ?> bindModuleImageSerializer(ModuleImageSerializer serializer);

    @Binds
    @IntoSet
    abstract IValueSerializer<?, ?> bindPositionTableSerializer(PositionTableSerializer serializer);

    @Binds
    @IntoSet
    abstract IValueSerializer<?, ?> bindModuleInterfaceSerializer(ModuleInterfaceSerializer serializer);
}
