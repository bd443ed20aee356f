package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaMethodResolver;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

/**
 * Резолвинг информации об окружении на основании метаданных и rt-метаданных.
 */
@CompileTimeBindingQualifier
public interface SpiEnvironmentResolver {

    /**
     * Возвращает обобщенное описание rt-метода по переданным объекту метаданных и rt-метаданным для получения
     * информации об области видимости и окружении метода.
     * @param metaObject метаданные
     * @param metadataProvider провайдер rt-метаданных
     * @return обобщенное описание rt-метода или <code>null</code>
     */
    @Nullable
    MetaMethodResolver.MethodsResult resolveEnvironment(MetaType metaObject, IRtMetadataProvider metadataProvider);
}
