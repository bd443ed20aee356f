package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.MdType;
import com.e1c.g5rt.appengine.core.mdd.model.id.MdPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MdField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MdInterface;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.regex.Pattern;

@MdInterface(name = "BslModulePathMd")
public interface BslModulePathMd extends IRtMetadata {

    static final MdPath<BslModulePathMd> ROOT_PATH =
            new MdPath<>(BslModulePathMd.class, "modPath"); //$NON-NLS-1$

    static final String QUOTED_DELIMITER = Pattern.quote("/"); //$NON-NLS-1$

    @MdField
    MdType ownerType();

    @MdField
    Namespace namespace();

    static MdPath<BslModulePathMd> getPath(String modulePath) {
        String encodedPath = modulePath.replaceAll(QUOTED_DELIMITER, "|"); //$NON-NLS-1$
        return ROOT_PATH.child(encodedPath);
    }

}
