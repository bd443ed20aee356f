package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.xbsl.engine.runtime.RuntimeEnvironment;

/**
 * Фабрика окружений исполнения БЯ БСЛ.
 */
public interface RuntimeEnvironmentFactory {

    /**
     * Создает окружение исполнения БЯ БСЛ.
     * @param environmentType описание окружения исполнения
     * @param moduleData данные модуля
     * @return окружение исполнения БЯ БСЛ
     */
    RuntimeEnvironment getRuntimeEnvironment(IEnvironmentType environmentType, CompileTimeContext moduleData);
}
