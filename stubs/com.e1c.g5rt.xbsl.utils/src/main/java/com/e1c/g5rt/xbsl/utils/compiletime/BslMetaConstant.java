// Stand-in for the com.e1c.g5rt.xbsl.utils module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IMetaConstant;

import java.util.Objects;

/** A constant of a module with its value. */
public final class BslMetaConstant implements IMetaConstant {

    private final QNames names;
    private final Object value;

    public BslMetaConstant(QNames names, Object value) {
        this.names = names;
        this.value = value;
    }

    @Override
    public QNames getQNames() {
        return names;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BslMetaConstant && names.equals(((BslMetaConstant) obj).names)
            && Objects.equals(value, ((BslMetaConstant) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(names, value);
    }

    @Override
    public String toString() {
        return names.getName() + " = " + value;
    }
}
