// Stand-in for the com.e1c.g5rt.xbsl.engine module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.engine.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.impl.UnresolvedMetaObjects;
import com.e1c.g5rt.xbsl.engine.runtime.RuntimeEnvironment;

/** Base of the compile environments: a meta object is created on request, or is an unresolved placeholder. */
public abstract class AbstractCompileEnvironment implements ICompileEnvironment {

    /** @param layoutProvider the layouts of structural types, which the subclass creates meta objects with */
    protected AbstractCompileEnvironment(IStructureLayoutProvider layoutProvider) {
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec type) {
        ICompileTimeMetaObject metaObject = createExtendedMetaObject(type);
        return metaObject != null ? metaObject : UnresolvedMetaObjects.create(type);
    }

    /** @return the meta object of a type of the compiled module */
    public ICompileTimeMetaObject getTypeMetaObject(G5TypeSpec type) {
        return getMetaObject(type);
    }

    public abstract RuntimeEnvironment getRuntime();

    @Nullable
    protected abstract ICompileTimeMetaObject createMetaObject(G5TypeSpec type, boolean enableFallbackExtension);

    /** @return the meta object with the members that its metadata adds, or {@code null} */
    @Nullable
    protected ICompileTimeMetaObject createExtendedMetaObject(G5TypeSpec type) {
        return createMetaObject(type, false);
    }
}
