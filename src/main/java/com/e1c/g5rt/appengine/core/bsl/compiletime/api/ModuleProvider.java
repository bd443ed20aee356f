package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.IG5Type;

import java.util.List;

/**
 * Сервис системообразующих модулей среды.
 */
public interface ModuleProvider {

    /**
     * Получает список модулей среды исполнения для указанного типа объекта метаданных на заданном окружении.
     * @param metaObjectType тип объекта мета-данных
     * @param environmentType окружение, для которого подключаются системообразующие модули
     * @param snapshot снапшот rt-метаданных, к версии которых необходимо привязать загружаемые модули
     * @return список модулей
     */
    List<ImageWithDebugInfo> collectModules(IG5Type metaObjectType,
                                            IEnvironmentType environmentType,
                                            RtMetadataSnapshot snapshot);

    /**
     * Связывает загрузчик модулей с указанным снапшотом rt-метаданных. Возвращает объект для последующей загрузки
     * необходимого модуля.
     * @param snapshot снапшот rt-метаданных, к версии которых необходимо привязать загружаемые модули
     * @return регистр для загрузки модулей
     */
    default ModuleLookup bindSnapshot(RtMetadataSnapshot snapshot) {
        // The lookup captures the snapshot, so every getModules call goes to collectModules with
        // that same snapshot. Results are not cached here.
        return (metaObject, environmentType) -> collectModules(metaObject, environmentType, snapshot);
    }

    /**
     * Регистр модулей с явным указанием снапшота rt-метаданных.
     */
    interface ModuleLookup {

        /**
         * Получает список модулей по объекту метаданных для заданного окружения и с привязкой к указанному снапшоту
         * {@link ModuleProvider#bindSnapshot} rt-метаданных.
         * @param metaObject объект rt-метаданных, для которого нужно подключить модули
         * @param environment окружение, для которого подключаются системообразующие модули
         * @return список модулей
         */
        List<ImageWithDebugInfo> getModules(IG5Type metaObject, IEnvironmentType environment);
    }
}
