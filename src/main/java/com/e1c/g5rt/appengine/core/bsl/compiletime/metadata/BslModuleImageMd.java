/*
 * Declares runtime metadata that holds one compiled module image, and builds the metadata paths
 * under which such images are keyed. Paths start at a fixed root, then add the owner type's unique
 * id, then the environment id, then the namespace string, so getRootForTypePath always gives a
 * prefix of getPath for the same owner and environment.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.MdType;
import com.e1c.g5rt.appengine.core.mdd.model.id.MetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

@RtMetadataType(name = "BslModuleImageMd")
public interface BslModuleImageMd extends IRtMetadata {

    static final MetadataPath<BslModuleImageMd> ROOT_PATH =
            new MetadataPath<>(BslModuleImageMd.class, "modImg"); //$NON-NLS-1$

    static MetadataPath<BslModuleImageMd> getRootPath() {
        return ROOT_PATH;
    }

    /**
     * Stops one segment short of getPath, giving the prefix shared by every namespace of this
     * owner type and environment.
     */
    static MetadataPath<BslModuleImageMd> getRootForTypePath(MdType ownerType,
            IEnvironmentType environment) {
        return getRootPath().append(ownerType.getUniqueId()).append(environment.id());
    }

    static MetadataPath<BslModuleImageMd> getPath(MdType ownerType,
            IEnvironmentType environment, Namespace namespace) {
        return getRootPath().append(ownerType.getUniqueId()).append(environment.id()).append(namespace.asString());
    }

    /**
     * The only field; BslModuleImageMdBuilder refuses to build while it is null.
     */
    @RtMetadataField
    ModuleImage data();

}
