package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 *
 * Обобщенный источник метаданных для создания {@link BslCtMetaObject}
 *
 *
 * @param <TOwner> CompileTime тип владелец
 * @param <TMarker> Передается во все методы {@link MetaMemberVisitor}, можно использовать для контекста обхода
 */
public abstract class MetaObjectSource<TOwner extends G5TypeSpec, TMarker> {

    private final TOwner owner;

    private final boolean iterable;

    /**
     * The owner becomes the owner of the built meta-object. The iterable flag is what hasIterator
     * reports and what MetaObjectCollector copies.
     */
    protected MetaObjectSource(TOwner owner, boolean iterable) {
        this.owner = owner;
        this.iterable = iterable;
    }

    /**
     * For sources without an iterator, hasIterator returns false.
     */
    protected MetaObjectSource(TOwner owner) {
        this(owner, false);
    }

    public TOwner getOwner() {
        return owner;
    }


    /**
     *
     * Метод обхода методов и свойст
     *
     * @param visitor обработчик
     */
    public abstract void accept(MetaMemberVisitor<TMarker> visitor);

    public boolean hasIterator() {
        return iterable;
    }


}
