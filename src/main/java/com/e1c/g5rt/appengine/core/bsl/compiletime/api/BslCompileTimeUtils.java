/*
 * Static helpers for compiling BSL modules against metadata. They split dotted names, build a
 * module name from a meta type and an optional namespace prefix, and derive a module's execution
 * environment from its client and server annotations. They also turn module type descriptions into
 * structure, exception and enum types, each paired with an environment descriptor class, and
 * gather the English and Russian qualified names of referenced objects. collectTypes relies on
 * moduleNameOf and environmentClassOf, and no method keeps state between calls.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ClientAnnotation;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ServerAnnotation;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaObjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeWithEnvironment;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslTypeFactory;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;
import com.e1c.g5rt.xbsl.engine.runtime.BslExceptionType;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureType;
import com.e1c.g5rt.xbsl.language.model.ModuleAnnotation;
import com.e1c.g5rt.xbsl.language.model.ModuleDeclaration;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Вспомогательные методы для работы с объектами компайлтайма.
 */
public final class BslCompileTimeUtils {

    /**
     * Splits at the last dot, so only the final segment becomes the simple name: "a.b.C" gives
     * qualifier "a.b" and simple name "C", while "C" gives null. A trailing dot as in "a." gives
     * an empty simple name, and a leading dot as in ".x" gives an empty qualifier.
     */
    @Nullable
    public static SplitName splitQualifiedName(String qualifiedName) {
        int i = qualifiedName.lastIndexOf('.');
        // Имя должно содержать точку разделения квалификатора и простого имени
        if (i == -1) {
            return null;
        }
        String qualifier = qualifiedName.substring(0, i);
        String simpleName = qualifiedName.substring(i + 1);
        return new SplitName(qualifier, simpleName);
    }

    /**
     * With no prefix the module name takes all qualified names of the meta type. With a prefix it
     * takes only getQNames().getName() under a namespace term, reusing the shared standard term
     * when the prefix matches it and creating a new term otherwise.
     */
    public static ModuleName moduleNameOf(MetaType metaType, @Nullable Namespace nsPrefix) {
        if (nsPrefix == null) {
            return new ModuleName(metaType.getQNames());
        }
        NamespaceTerm namespace = NamespaceUtils.STD_NAMESPACE.hasValue(nsPrefix) ? NamespaceUtils.STD_NAMESPACE : NamespaceTerm.create(nsPrefix);
        return new ModuleName(namespace, metaType.getQNames().getName());
    }

    /**
     * Starts from the metadata environment and lets recognised annotations override it. A SERVER
     * metadata environment with a client annotation gives null, both annotations give EVERYWHERE,
     * and one annotation gives its own side. With no recognised annotation the metadata value
     * stays, so CLIENT metadata with a server annotation becomes SERVER.
     */
    @Nullable
    public static EnvironmentKind environmentKindOf(ModuleDeclaration module, MetaType metaType) {
        EnvironmentKind environment = metaType.getEnvironmentKind();
        // Без аннотаций остаётся окружение из метаданных
        List<? extends ModuleAnnotation> annotations = module.getAnnotations();
        if (annotations.isEmpty()) {
            return environment;
        }
        boolean hasClientAnnotation = false;
        boolean hasServerAnnotation = false;
        for (ModuleAnnotation annotation : annotations) {
            if (Strings.isNullOrEmpty(annotation.getName())) {
                continue;
            }
            Name name = annotation.toName();
            // The flags only ever switch on, so once one side has matched, later annotations
            // cannot reset it and their order does not matter.
            if (!hasClientAnnotation) {
                hasClientAnnotation = ClientAnnotation.QNAMES.hasName(name);
            }
            if (!hasServerAnnotation) {
                hasServerAnnotation = ServerAnnotation.QNAMES.hasName(name);
            }
        }
        // Клиентская аннотация при серверном окружении из метаданных: окружение не определено
        if (environment == EnvironmentKind.SERVER && hasClientAnnotation) {
            return null;
        }
        // Обе аннотации дают окружение "везде"
        if (hasClientAnnotation && hasServerAnnotation) {
            // The null check above runs first, so EVERYWHERE is returned for two annotations only
            // when the metadata environment is not SERVER.
            return EnvironmentKind.EVERYWHERE;
        }
        if (hasServerAnnotation) {
            return EnvironmentKind.SERVER;
        }
        if (hasClientAnnotation) {
            return EnvironmentKind.CLIENT;
        }
        // Без известных аннотаций остаётся окружение из метаданных
        return environment;
    }

    /**
     * Сбор типов БСЛ модуля.
     * @param moduleTypes     мета-описание типов модуля
     * @param metaType        метаданные с окружением для типов
     * @param nsPrefix        пространство имен самого модуля
     * @return типы БСЛ модуля.
     */
    public static List<TypeWithEnvironment> collectTypes(
            BslModuleTypesMd moduleTypes, MetaType metaType, Namespace nsPrefix) {
        // The module name is computed once and shared by every type and enum collected below.
        ModuleName moduleName = BslCompileTimeUtils.moduleNameOf(metaType, nsPrefix);
        ImmutableList.Builder<TypeWithEnvironment> result = ImmutableList.builder();
        // Загрузим типы
        for (Pair<String, BslModuleTypesMd.TypeMd> pair : moduleTypes.types()) {
            String name = pair.getFirst();
            BslModuleTypesMd.TypeMd md = pair.getSecond();
            Class<?> moduleClass;
            BslModuleTypesMd.BslTypeClass typeClass = md.typeClass();
            // Only STRUCTURE and EXCEPTION map to runtime classes, and any other type class aborts
            // the whole collection with IllegalStateException.
            if (typeClass == BslModuleTypesMd.BslTypeClass.STRUCTURE) {
                moduleClass = BslStructureType.class;
            } else if (typeClass == BslModuleTypesMd.BslTypeClass.EXCEPTION) {
                moduleClass = BslExceptionType.class;
            } else {
                throw new IllegalStateException();
            }
            // When the meta type's spec is abstract, every type keeps the meta type's visibility
            // scope unchanged. Otherwise the type's declared scope is resolved against the meta
            // type's scope through getEffectiveScope.
            VisibilityScope scope = metaType.getSpec().isAbstract()
                ? metaType.getVisibilityScope()
                : md.scope().getEffectiveScope(metaType.getVisibilityScope());
            BslObjectType type = BslTypeFactory.createObjectType(name, moduleName, scope, moduleClass);
            // A type with no environment of its own falls back to the metadata environment through
            // environmentClassOf.
            result.add(new TypeWithEnvironment(type, environmentClassOf(metaType, md.environment())));
        }
        // Загрузим перечисления
        for (Pair<String, BslModuleTypesMd.EnumMd> pair : moduleTypes.enums()) {
            BslModuleTypesMd.EnumMd md = pair.getSecond();
            VisibilityScope scope = metaType.getSpec().isAbstract()
                ? metaType.getVisibilityScope()
                : md.scope().getEffectiveScope(metaType.getVisibilityScope());
            // The enum's items and its default value index are passed to the factory unchanged.
            BslEnumType type = BslTypeFactory.createEnumType(pair.getFirst(), moduleName, scope, md.items(), md.defaultValueIndex());
            result.add(new TypeWithEnvironment(type, environmentClassOf(metaType, md.environment())));
        }
        // The list is immutable and holds all object types first, then all enums, each group in
        // the order moduleTypes supplies them.
        return result.build();
    }

    /**
     * @param metaType базовые метаданные типа
     * @param environmentKind окружение или null для окружения из метаданных
     * @return класс описателя окружения
     */
    private static Class<? extends IEnvironmentType> environmentClassOf(MetaType metaType, @Nullable EnvironmentKind environmentKind) {
        // A null kind means the module type declared no environment, so the meta type's own
        // environment kind is mapped instead.
        return environmentKind == null
                ? EnvironmentTypes.classOf(metaType.getEnvironmentKind())
                : EnvironmentTypes.classOf(environmentKind);
    }

    /**
     * Meta types that are not MetaObjectType have no reference set and get an empty immutable set.
     */
    public static Set<QName> collectQNames(MetaType metaType) {
        if (!(metaType instanceof MetaObjectType)) {
            return Collections.emptySet();
        }
        MetaObjectType mdObject = (MetaObjectType) metaType;
        Collection<? extends MetaObjectType> references = mdObject.getReferenceSet().getItems();
        // The capacity is twice the reference count because each reference contributes an English
        // and a Russian name. Names that coincide collapse in the set.
        Set<QName> result = new HashSet<>(references.size() * 2);
        for (MetaObjectType reference : references) {
            result.add(reference.getQNames().en());
            result.add(reference.getQNames().ru());
        }
        return result;
    }
}
