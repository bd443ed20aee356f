package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.MdType;
import com.e1c.g5rt.appengine.core.mdd.model.id.MdPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MdField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MdInterface;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

@MdInterface(name = "BslModuleImageMd")
public interface BslModuleImageMd extends IRtMetadata {

    static final MdPath<BslModuleImageMd> ROOT_PATH =
            new MdPath<>(BslModuleImageMd.class, "modImg"); //$NON-NLS-1$

    static MdPath<BslModuleImageMd> getRootPath() {
        return ROOT_PATH;
    }

    static MdPath<BslModuleImageMd> getRootForTypePath(MdType ownerType,
            IEnvironmentType environment) {
        return getRootPath().child(ownerType.getUniqueId()).child(environment.id());
    }

    static MdPath<BslModuleImageMd> getPath(MdType ownerType,
            IEnvironmentType environment, Namespace namespace) {
        return getRootPath().child(ownerType.getUniqueId()).child(environment.id()).child(namespace.asString());
    }

    @MdField
    ModuleImage data();

}
