/*
 * Declares runtime metadata that lists, by name, the enums and types a module defines. Each entry
 * has nested metadata: a type has a scope, a class and an optional environment; an enum has a
 * scope, an optional environment, its value names and a default index. Paths start at a fixed
 * root, then add the owner type's unique id, then the namespace string, so getRootForTypePath is a
 * prefix of getPath for the same owner.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.MetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.ISerializableEnum;

@RtMetadataType(name = "BslModuleTypesMd")
public interface BslModuleTypesMd extends IRtMetadata {

    /**
     * The serialization name of each constant is the same text as its constant name.
     */
    enum BslTypeClass implements ISerializableEnum {

        STRUCTURE("STRUCTURE"), EXCEPTION("EXCEPTION");

        private final String serializationName;

        private BslTypeClass(String serializationName) {
            this.serializationName = serializationName;
        }

        public String getSerializationName() {
            return serializationName;
        }

    }

    static final MetadataPath<BslModuleTypesMd> ROOT_PATH =
            new MetadataPath<>(BslModuleTypesMd.class,
                    "modTps"); //$NON-NLS-1$

    static MetadataPath<BslModuleTypesMd> getRootForTypePath(MdType ownerType) {
        return ROOT_PATH.append(ownerType.getUniqueId());
    }

    static MetadataPath<BslModuleTypesMd> getPath(MdType ownerType, Namespace namespace) {
        return ROOT_PATH.append(ownerType.getUniqueId()).append(namespace.asString());
    }

    /**
     * Имена перечислений, определенных в модуле, и их метаданные.
     */
    @RtMetadataField
    MdMap<String, EnumMd> enums();

    /**
     * Имена типов, определенных в модуле, и их метаданные.
     */
    @RtMetadataField
    MdMap<String, TypeMd> types();

    /**
     * True only when both maps are empty; a module that defines a single enum or a single type is
     * not empty.
     */
    default boolean isEmpty() {
        return enums().isEmpty() && types().isEmpty();
    }

    /**
     * environment is the only field here marked Nullable; scope and typeClass carry no such mark.
     */
    @RtMetadataType(name = "BslModuleTypesMd.TypeMd")
    public interface TypeMd extends IRtMetadata {

        /** Область видимости */
        @RtMetadataField
        VisibilityScope scope();

        /** Вид */
        @RtMetadataField
        BslTypeClass typeClass();

        /** Окружение */
        @RtMetadataField
        @Nullable
        EnvironmentKind environment();

    }

    /**
     * items keeps the enum's value names as a list, and defaultValueIndex is a plain int with no
     * range check in this interface.
     */
    @RtMetadataType(name = "BslModuleTypesMd.EnumMd")
    public interface EnumMd extends IRtMetadata {

        /** Область видимости */
        @RtMetadataField
        VisibilityScope scope();

        /** Окружение */
        @RtMetadataField
        @Nullable
        EnvironmentKind environment();

        /** Значения */
        @RtMetadataField
        MdList<String> items();

        /** Индекс значения по умолчанию */
        @RtMetadataField
        int defaultValueIndex();

    }

}
