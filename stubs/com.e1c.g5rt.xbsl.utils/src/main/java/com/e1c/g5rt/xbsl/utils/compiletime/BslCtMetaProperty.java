// Stand-in for the com.e1c.g5rt.xbsl.utils module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

/** A property of a meta object, known by its names. */
public final class BslCtMetaProperty implements ICompileTimeMetaProperty {

    private final QNames names;

    public BslCtMetaProperty(QNames names) {
        this.names = names;
    }

    @Override
    public QNames getQNames() {
        return names;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BslCtMetaProperty && names.equals(((BslCtMetaProperty) obj).names);
    }

    @Override
    public int hashCode() {
        return names.hashCode();
    }

    @Override
    public String toString() {
        return names.getName();
    }
}
