// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

/** The types a value may have, possibly also undefined. */
public final class G5TypeSet extends AbstractSet<IG5Type> {

    private final Set<IG5Type> types;
    private final boolean undefined;

    private G5TypeSet(IG5Type[] types, boolean undefined) {
        this.types = new LinkedHashSet<>(Arrays.asList(types));
        this.undefined = undefined;
    }

    public static G5TypeSet typeSet(IG5Type... types) {
        return new G5TypeSet(types, false);
    }

    public static G5TypeSet typeSetUndef(IG5Type... types) {
        return new G5TypeSet(types, true);
    }

    /** @return the type names in the language joined by {@code |}, with {@code ?} where the value may be undefined */
    public String getSignature(LangAlias language) {
        return types.stream().map(t -> t.getQNames().getName(language)).collect(Collectors.joining("|")) + (undefined ? "?" : "");
    }

    @Override
    public Iterator<IG5Type> iterator() {
        return types.iterator();
    }

    @Override
    public int size() {
        return types.size();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && (!(obj instanceof G5TypeSet) || ((G5TypeSet) obj).undefined == undefined);
    }

    @Override
    public int hashCode() {
        return super.hashCode() + (undefined ? 1 : 0);
    }
}
