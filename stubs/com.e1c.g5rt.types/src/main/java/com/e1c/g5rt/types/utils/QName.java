// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.utils;

/** A name qualified by its namespace. */
public final class QName extends Name {

    private QName(Namespace namespace, String name) {
        super(namespace, name);
    }

    public static QName create(Namespace namespace, String name) {
        return new QName(namespace, name);
    }
}
