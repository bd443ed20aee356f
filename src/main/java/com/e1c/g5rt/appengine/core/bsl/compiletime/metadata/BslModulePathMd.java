/*
 * Declares runtime metadata that pairs an owner type with a namespace for a module, keyed by the
 * module's path string. getPath turns that string into a single segment under a fixed root by
 * replacing every slash with a vertical bar, so "a/b/c" becomes "a|b|c".
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.MdType;
import com.e1c.g5rt.appengine.core.mdd.model.id.MetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.regex.Pattern;

@RtMetadataType(name = "BslModulePathMd")
public interface BslModulePathMd extends IRtMetadata {

    static final MetadataPath<BslModulePathMd> ROOT_PATH =
            new MetadataPath<>(BslModulePathMd.class, "modPath"); //$NON-NLS-1$

    /**
     * Quoted so that replaceAll matches the slash as literal text rather than as regex syntax.
     */
    static final String QUOTED_DELIMITER = Pattern.quote("/"); //$NON-NLS-1$

    @RtMetadataField
    MdType ownerType();

    @RtMetadataField
    Namespace namespace();

    static MetadataPath<BslModulePathMd> getPath(String modulePath) {
        String encodedPath = modulePath.replaceAll(QUOTED_DELIMITER, "|"); //$NON-NLS-1$
        return ROOT_PATH.append(encodedPath);
    }

}
