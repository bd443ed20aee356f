// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api.extensions;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IExtendedCompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;

/** A meta object with an extension. */
public class ExtendedCtMetaObject implements IExtendedCompileTimeMetaObject {

    private final ICompileTimeMetaObject base;
    private final CtMetaObjectExtension extension;

    public ExtendedCtMetaObject(ICompileTimeMetaObject base, CtMetaObjectExtension extension) {
        this.base = base;
        this.extension = extension;
    }

    @Override
    public ICompileTimeMetaObject getBase() {
        return base;
    }

    public CtMetaObjectExtension getExtension() {
        return extension;
    }

    @Override
    public G5TypeSpec owner() {
        return base.owner();
    }

    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors() {
        return base.getMetaConstructors();
    }

    @Override
    public boolean hasIterator() {
        return base.hasIterator();
    }
}
