/*
 * Supplies a fixed set of seven metadata classes for BSL modules through the metadata-classes
 * provider interface from the runtime metadata serialization package. The set covers the debug,
 * interface, image, path and types classes, plus the enum and type records nested in the types
 * class. The instance holds no state, so every call returns an equal immutable set.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleImageMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModulePathMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.MetadataClassesProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public final class BslModuleMetadataTypes implements MetadataClassesProvider {

    @Inject
    BslModuleMetadataTypes() {
    }

    @Override
    public Set<Class<?>> getMetadataClasses() {
        return ImmutableSet.of(BslModuleDebugMd.class, BslModuleIfaceMd.class, BslModuleImageMd.class, BslModulePathMd.class,
                BslModuleTypesMd.class, BslModuleTypesMd.EnumMd.class, BslModuleTypesMd.TypeMd.class);

    }

}
