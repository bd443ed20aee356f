// Stand-in for the com.e1c.g5rt.xbsl.engine module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

import java.util.List;

/** The global context that compiled code runs in: the meta objects attached to it. */
public final class RuntimeEnvironment implements IAttachedObjects {

    private final List<ICompileTimeMetaObject> attachedObjects;

    public RuntimeEnvironment(List<ICompileTimeMetaObject> attachedObjects) {
        this.attachedObjects = List.copyOf(attachedObjects);
    }

    @Override
    public List<ICompileTimeMetaObject> getAttachedObjects() {
        return attachedObjects;
    }
}
