// Stand-in for the com.e1c.g5rt.xbsl.engine module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.api.ModuleName;

import java.util.List;

/** An enumeration declared in a BSL module, named {@code <module>.<name>} in the module's namespace. */
public final class BslEnumType extends G5EnumType {

    private final QNames qNames;
    private final VisibilityScope scope;
    private final List<String> items;
    private final int defaultValueIndex;

    public BslEnumType(String name, ModuleName moduleName, VisibilityScope scope, List<String> items, int defaultValueIndex) {
        this.qNames = moduleName.typeNames(name);
        this.scope = scope;
        this.items = List.copyOf(items);
        this.defaultValueIndex = defaultValueIndex;
    }

    public VisibilityScope getVisibilityScope() {
        return scope;
    }

    public List<String> getItems() {
        return items;
    }

    public int getDefaultValueIndex() {
        return defaultValueIndex;
    }

    @Override
    public String getUniqueId() {
        return qNames.en().toString();
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }
}
