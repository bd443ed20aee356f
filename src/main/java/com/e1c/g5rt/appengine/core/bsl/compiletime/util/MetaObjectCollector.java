/*
 * Builds a compile-time meta object for a source's owner type by serving as the visitor that the
 * source walks. Each visited property, method or constructor parameter list is added to the
 * inherited collections, and the source's iterator flag is copied.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * Наполняет мета-объект методами и свойствами
 *
 */
public final class MetaObjectCollector<TOwner extends G5TypeSpec, TMarker> extends BslCtMetaObject implements MetaMemberVisitor<TMarker> {

    /**
     * Copied once from the source, which is not kept, so hasIterator answers from this field
     * alone.
     */
    private final boolean iterable;

    /**
     *
     * @param source источник членов
     */
    public MetaObjectCollector(MetaObjectSource<TOwner, TMarker> source) {
        super(source.getOwner());
        this.iterable = source.hasIterator();
        // Members arrive only during this call, so the object is fully populated when the
        // constructor returns; every visit ignores the marker.
        source.accept(this);
    }

    @Override
    public void visit(ICompileTimeMetaProperty p, TMarker marker) {
        addProperty(p);
    }

    @Override
    public void visit(ICompileTimeMetaMethod m, TMarker marker) {
        addMethod(m);
    }

    @Override
    public void visit(IParameterCollection pc, TMarker marker) {
        addConstructor(pc);
    }

    @Override
    public boolean hasIterator() {
        return iterable;
    }


}
