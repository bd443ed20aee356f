package com.e1c.g5rt.appengine.core.bsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.BslModuleDaggerModule;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslModuleMetadataTypes;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslModuleTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleImageSerializer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleInterfaceSerializer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.PositionTableSerializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.ClassSerializerProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.ObjectSerializer;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.MetadataTypeProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = BslModuleDaggerModule.class)
public abstract class MetadataSerializationModule {
    @Binds
    @IntoSet
    abstract ClassSerializerProvider bindClassSerializer(BslModuleMetadataTypes provider);

    @Binds
    @IntoSet
    abstract MetadataTypeProvider bindTypesSpi(BslModuleTypesProvider provider);

    @Binds
    @IntoSet
    abstract ObjectSerializer<?, ?> bindTypeSerializer(ModuleImageSerializer serializer);

    @Binds
    @IntoSet
    abstract ObjectSerializer<?, ?> bindObjectSerializer(PositionTableSerializer serializer);

    @Binds
    @IntoSet
    abstract ObjectSerializer<?, ?> bindInterfaceSerializer(ModuleInterfaceSerializer serializer);
}
