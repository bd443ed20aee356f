/*
 * Builds a new RuntimeEnvironment on every call from the meta objects that the injected
 * MetaObjectFactory set supplies for one environment type and compile context. Factories returning
 * null are skipped, so the environment may hold fewer objects than there are factories, or none.
 * The list follows the set's iteration order.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.RuntimeEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectFactory;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@CompileTimeBindingQualifier
public final class RuntimeProvider implements RuntimeEnvironmentFactory {

    private final Set<MetaObjectFactory> providers;

    @Inject
    RuntimeProvider(Set<MetaObjectFactory> providers) {
        this.providers = providers;
    }

    @Override
    public RuntimeEnvironment getRuntimeEnvironment(IEnvironmentType environmentType, CompileTimeContext context) {

        // One slot per factory is an upper bound on the list size.
        List<ICompileTimeMetaObject> metaObjectList = new ArrayList<>(providers.size());
        for (MetaObjectFactory provider : providers) {
            ICompileTimeMetaObject metaObject = provider.findMetaObject(environmentType, context);
            if (metaObject != null) {
                metaObjectList.add(metaObject);
            }
        }

        return new RuntimeEnvironment(metaObjectList);
    }
}
