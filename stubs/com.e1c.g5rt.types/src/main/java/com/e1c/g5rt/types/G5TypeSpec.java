// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types;

import java.util.Collections;
import java.util.Set;

/** The specification of a type; two specs of one class with one unique id are the same type. */
public abstract class G5TypeSpec implements IG5Type {

    public boolean isAbstract() {
        return false;
    }

    public Set<? extends IG5Type> getBaseTypes() {
        return Collections.emptySet();
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && getUniqueId().equals(((G5TypeSpec) obj).getUniqueId());
    }

    @Override
    public int hashCode() {
        return getUniqueId().hashCode();
    }

    @Override
    public String toString() {
        return getQNames().toString();
    }
}
