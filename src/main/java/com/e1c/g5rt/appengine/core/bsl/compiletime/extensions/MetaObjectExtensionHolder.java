/*
 * Pairs a compile-time meta object extension with the type it applies to, given either as a type
 * spec or as a type class. Each constructor sets one of the two and leaves the other null, so
 * callers must check both nullable getters to learn which form was used; the extension is set by
 * both constructors.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;

@CompileTimeBindingQualifier
public abstract class MetaObjectExtensionHolder {
    /**
     * Private and final, so subclasses read it only through the final getter.
     */
    private final CtMetaObjectExtension extension;
    private final G5TypeSpec typeSpec;
    private final TypeClass<?> typeClass;

    public MetaObjectExtensionHolder(CtMetaObjectExtension extension, G5TypeSpec typeSpec) {
        this.extension = extension;
        this.typeSpec = typeSpec;
        this.typeClass = null;
    }

    public MetaObjectExtensionHolder(CtMetaObjectExtension extension, TypeClass<?> typeClass) {
        this.extension = extension;
        this.typeSpec = null;
        this.typeClass = typeClass;
    }

    public final CtMetaObjectExtension getExtension() {
        return extension;
    }

    @Nullable
    public final TypeClass<?> getTypeClass() {
        return typeClass;
    }

    @Nullable
    public final G5TypeSpec getTypeSpec() {
        return typeSpec;
    }
}
