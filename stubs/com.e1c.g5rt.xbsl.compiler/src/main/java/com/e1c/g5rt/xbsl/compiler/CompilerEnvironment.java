// Stand-in for the com.e1c.g5rt.xbsl.compiler module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.language.model.ModelNode;

import java.util.Collection;
import java.util.Set;

/** The simple types that the compiler offers and what it asks of them. */
public interface CompilerEnvironment {

    Set<G5SimpleType> getSimpleTypes();

    Collection<? extends TypeEntries.Entry> collectEntries(LangAlias language, ModuleName moduleName, VisibilityScope scope,
        G5SimpleType simpleType, String name, ModelNode md);

    @Nullable
    IG5Type findType(ModuleName moduleName, G5SimpleType type, String name, ModelNode md);
}
