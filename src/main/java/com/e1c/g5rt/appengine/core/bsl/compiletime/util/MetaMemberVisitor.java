package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

/**
 * Callback for each member a MetaObjectSource exposes. The marker is passed unchanged to every
 * overload. A constructor arrives only as its parameter collection.
 */
public interface MetaMemberVisitor<TMarker> {

    /**
     *
     * Посещение свойства
     *
     * @param property свойсво
     * @param marker контекст обхода
     */
    void visit(ICompileTimeMetaProperty property, TMarker marker);

    /**
     *
     * Посещение метода
     *
     * @param method Метод
     * @param marker Контекст обхода
     */
    void visit(ICompileTimeMetaMethod method, TMarker marker);

    /**
     *
     * Посещение конструктора
     *
     * @param parameterCollection Список параметров
     * @param marker Контекст обхода
     */
    void visit(IParameterCollection parameterCollection, TMarker marker);
}
