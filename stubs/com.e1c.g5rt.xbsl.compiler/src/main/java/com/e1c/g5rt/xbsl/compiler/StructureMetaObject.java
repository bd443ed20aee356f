// Stand-in for the com.e1c.g5rt.xbsl.compiler module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Collections;

/** The meta object of a structural type with its layout. */
public final class StructureMetaObject implements ICompileTimeMetaObject {

    private final G5TypeSpec owner;
    private final IStructureLayout layout;

    public <T extends G5TypeSpec & IG5StructuralType> StructureMetaObject(T owner, IStructureLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    public IStructureLayout getLayout() {
        return layout;
    }

    @Override
    public G5TypeSpec owner() {
        return owner;
    }

    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors() {
        return Collections.emptyList();
    }
}
