/*
 * Maps metadata kind names to suppliers of their RtMetadataBuilder. It covers the debug,
 * interface, path, image and types kinds, plus two kinds nested in the types kind. Each call
 * builds a fresh map, and the method references create a builder only when a supplier is invoked,
 * so callers can get a new builder for each use.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleImageMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModulePathMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMdBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;

import java.util.HashMap;
import java.util.Map;

import java8.util.function.Supplier;

public final class BslModuleMdBuilderRegistry
    implements RtMetadataBuildersProvider {

    @Override
    public Map<String, Supplier<RtMetadataBuilder>> getBuilderSuppliers() {

        Map<String, Supplier<RtMetadataBuilder>> result = new HashMap<>();

        result.put("BslModuleDebugMd", BslModuleDebugMdBuilder::create);
        result.put("BslModuleIfaceMd", BslModuleIfaceMdBuilder::create);
        result.put("BslModulePathMd", BslModulePathMdBuilder::create);
        result.put("BslModuleImageMd", BslModuleImageMdBuilder::create);
        result.put("BslModuleTypesMd", BslModuleTypesMdBuilder::create);
        // Nested kinds are keyed by the outer kind name, a dot and the inner name, and use the
        // builders nested in BslModuleTypesMdBuilder.
        result.put("BslModuleTypesMd.EnumMd", BslModuleTypesMdBuilder.EnumMdBuilder::create);
        result.put("BslModuleTypesMd.TypeMd", BslModuleTypesMdBuilder.TypeMdBuilder::create);

        return result;
    }
}
