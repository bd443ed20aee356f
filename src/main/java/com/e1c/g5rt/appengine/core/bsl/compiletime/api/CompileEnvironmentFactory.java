package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/**
 * A compile-time binding that builds one meta-object provider per module context and target
 * environment.
 */
@CompileTimeBindingQualifier
public interface CompileEnvironmentFactory {

    /**
     * Создает контекст компилируемого модуля.
     * @param environmentType описание окружения исполнения модуля
     * @param moduleData данные модуля
     * @return контекст компилируемого модуля
     */
    CompileTimeMetaObjectProvider create(IEnvironmentType environmentType, CompileTimeContext moduleData);
}
