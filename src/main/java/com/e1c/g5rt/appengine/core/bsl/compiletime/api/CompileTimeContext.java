package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaObjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaTypeQuery;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeSpecProvider;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ProjectResources;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IQueryLiteralUnresolvableMdReferenceDetector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Сервисы, доступные на этапе компиляции.
 */
public interface CompileTimeContext {

    /**
     * @return резолвер TypeSpec типов
     */
    TypeSpecResolver getTypeSpecResolver();

    /**
     * @return дополняющий rt-метаданные поставщик метаданных
     */
    IRtMetadataProviderWithDeps getMetadataProvider();

    /**
     * @return поставщик информации о структуре памяти структуроподобных типов
     */
    IStructureLayoutProvider getStructureLayoutProvider();

    /**
     * @return резолвер интерфейсов модулей
     */
    ModuleInterfaceResolver getModuleInterfaceResolver();

    /**
     * @return поставщик ресурсов проекта
     */
    ProjectResources getProjectResources();

    /**
     * @return сервисы поставщика данных
     */
    DataLayerServices getDataLayerServices();

    /**
     * Возвращает язык из настроек
     * @return язык алиаса
     */
    LangAlias getLangAlias();

    /**
     * Регистрация во время компиляции переданных метаданных некоторого объекта
     * @param path путь объекта
     * @param metadata - rt-метаданные объекта
     */
    void registerMetadata(RtMetadataPath path, IRtMetadata metadata);

    /**
     * Получение настроечных данных, используемых для компиляции.
     * @param key - ключ (имя) настройки
     * @return - данные настройки
     */
    Map<?, ?> getSettings(String key);

    IQueryLiteralUnresolvableMdReferenceDetector getUnresolvableReferenceDetector();

    /**
     * Сервисы доступа к поставщику данных.
     */
    interface DataLayerServices {

        /**
         * @return провайдер представлений доменных сущностей
         */
        IViewProvider getViewProvider();

        /**
         * @return дополнительный провайдер представлений
         */
        IViewProvider getSecondaryViewProvider();

        /**
         * @return провайдер преобразований типов датного слоя
         */
        ITypeMirrorRegistry<IG5Type> getTypeMirrorRegistry();

        /**
         * @return конвертер между зеркалом и представлением данных доменной сущности
         */
        BaseValueConverter<IG5Type> getValueConverter();
    }

    /**
     * Сервис поиска.
     */
    interface TypeSpecResolver {

        <T extends MetaObjectType> Set<T> findTypes(MetaTypeQuery<T> mdQuery);

        /**
         * Возвращает список TypeSpec по QName.
         * @param qualifiedName - полное имя типа.
         * @return список поставщиков типов.
         */
        List<G5TypeSpec> resolveTypeSpecs(Name qualifiedName, TypeSpecProvider originatingTypeProvider);

        /**
         * Возвращает первый TypeSpec по QName или <code>null</code>, если ничего не найдено.
         *
         * @param qualifiedName - полное имя типа.
         * @return первый поставщик типов или <code>null</code>.
         */
        @Nullable
        default G5TypeSpec resolveTypeSpec(QName qualifiedName, TypeSpecProvider originatingTypeProvider) {
            // When several specs match, the first one in the order returned by resolveTypeSpecs
            // wins.
            List<G5TypeSpec> typeSpecs = resolveTypeSpecs(qualifiedName, originatingTypeProvider);
            // No match gives null, not an exception.
            if (typeSpecs.isEmpty()) {
                return null;
            }
            return typeSpecs.get(0);
        }

        /**
         * Делает то же самое, что {@link #resolveTypeSpecs(Name, TypeSpecProvider)},
         * но позволяет вызвать этот метод с полным именем в виде строки.
         * @param qualifiedName - полное имя типа.
         * @return список поставщиков типов.
         */
        default List<G5TypeSpec> resolveTypeSpecByName(String qualifiedName, TypeSpecProvider originatingTypeProvider) {
            // The string is parsed into a full name first, so this gives the same result as the
            // Name overload.
            return resolveTypeSpecs(NamespaceUtils.parseFullName(qualifiedName), originatingTypeProvider);
        }
    }
}
