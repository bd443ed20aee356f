// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Base of the run-time meta objects of engine types. */
public abstract class MetaObjectBase {

    public abstract G5TypeSpec owner();

    public abstract Collection<? extends IMetaConstructor> getMetaConstructors();

    /** @return a run-time constructor for each compile-time constructor, by its index */
    protected static List<IMetaConstructor> createConstructorList(ICompileTimeMetaObject metaObject) {
        List<IMetaConstructor> result = new ArrayList<>();
        for (IParameterCollection parameters : metaObject.getMetaConstructors()) {
            int index = result.size();
            result.add(new IMetaConstructor() {
                @Override
                public int getIndex() {
                    return index;
                }

                @Override
                public IParameterCollection getParameters() {
                    return parameters;
                }
            });
        }
        return result;
    }
}
