package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.MdPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MdField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MdInterface;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.ISerializableEnum;

@MdInterface(name = "BslModuleTypesMd")
public interface BslModuleTypesMd extends IRtMetadata {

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

    static final MdPath<BslModuleTypesMd> ROOT_PATH =
            new MdPath<>(BslModuleTypesMd.class,
                    "modTps"); //$NON-NLS-1$

    static MdPath<BslModuleTypesMd> getRootForTypePath(MdType ownerType) {
        return ROOT_PATH.child(ownerType.getUniqueId());
    }

    static MdPath<BslModuleTypesMd> getPath(MdType ownerType, Namespace namespace) {
        return ROOT_PATH.child(ownerType.getUniqueId()).child(namespace.asString());
    }

    /**
     * Имена перечислений, определенных в модуле, и их метаданные.
     */
    @MdField
    MdMap<String, EnumMd> enums();

    /**
     * Имена типов, определенных в модуле, и их метаданные.
     */
    @MdField
    MdMap<String, TypeMd> types();

    default boolean isEmpty() {
        return enums().isEmpty() && types().isEmpty();
    }

    @MdInterface(name = "BslModuleTypesMd.TypeMd")
    public interface TypeMd extends IRtMetadata {

        /** Область видимости */
        @MdField
        VisibilityScope scope();

        /** Вид */
        @MdField
        BslTypeClass typeClass();

        /** Окружение */
        @MdField
        @Nullable
        EnvironmentKind environment();

    }

    @MdInterface(name = "BslModuleTypesMd.EnumMd")
    public interface EnumMd extends IRtMetadata {

        /** Область видимости */
        @MdField
        VisibilityScope scope();

        /** Окружение */
        @MdField
        @Nullable
        EnvironmentKind environment();

        /** Значения */
        @MdField
        MdList<String> items();

        /** Индекс значения по умолчанию */
        @MdField
        int defaultValueIndex();

    }

}
