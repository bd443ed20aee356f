package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Возвращает мета-объекты компайлтаймового контекста.
 */
public interface CompileTimeMetaObjectProvider extends ICompileEnvironment {

    /**
     * @param typeSpec спецификация типа компилируемого модуля
     * @return мета-объект
     */
    ICompileTimeMetaObject getTypeMetaObject(G5TypeSpec typeSpec);

    /**
     * @param typeSpec спецификация вложенного типа
     * @return мета-объект
     */
    ICompileTimeMetaObject getNestedMetaObject(G5TypeSpec typeSpec);
}
