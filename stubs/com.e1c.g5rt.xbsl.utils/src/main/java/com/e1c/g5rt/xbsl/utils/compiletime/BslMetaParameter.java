// Stand-in for the com.e1c.g5rt.xbsl.utils module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/** A parameter of a method: its names and types. */
public final class BslMetaParameter {

    private final String en;
    private final String ru;
    private final List<IG5TypeRef> types;

    public BslMetaParameter(String en, String ru, Collection<? extends IG5TypeRef> types) {
        this.en = en;
        this.ru = ru;
        this.types = List.copyOf(types);
    }

    public String getName(LangAlias language) {
        return language == LangAlias.RU ? ru : en;
    }

    public List<IG5TypeRef> getTypes() {
        return types;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BslMetaParameter)) {
            return false;
        }
        BslMetaParameter other = (BslMetaParameter) obj;
        return en.equals(other.en) && ru.equals(other.ru) && types.equals(other.types);
    }

    @Override
    public int hashCode() {
        return Objects.hash(en, ru, types);
    }
}
