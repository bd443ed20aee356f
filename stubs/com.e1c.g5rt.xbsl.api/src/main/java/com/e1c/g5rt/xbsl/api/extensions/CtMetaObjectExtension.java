// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaConstant;

import java.util.List;

import java8.util.function.Function;

/** Members that extend a meta object, and the methods of it that they hide. */
public final class CtMetaObjectExtension {

    public final List<IMetaConstant> constants;
    public final List<ICompileTimeMetaProperty> properties;
    public final List<ICompileTimeMetaMethod> methods;
    public final List<ICompileTimeMetaMethod> staticMethods;
    @Nullable
    public final Function<ICompileTimeMetaMethod, Boolean> isMethodExcluded;

    public CtMetaObjectExtension(List<? extends IMetaConstant> constants, List<? extends ICompileTimeMetaProperty> properties,
        List<? extends ICompileTimeMetaMethod> methods, List<? extends ICompileTimeMetaMethod> staticMethods,
        @Nullable Function<ICompileTimeMetaMethod, Boolean> isMethodExcluded) {
        this.constants = List.copyOf(constants);
        this.properties = List.copyOf(properties);
        this.methods = List.copyOf(methods);
        this.staticMethods = List.copyOf(staticMethods);
        this.isMethodExcluded = isMethodExcluded;
    }

    /** An extension of a module's constants, instance methods, static properties and static methods. */
    public CtMetaObjectExtension(List<? extends IMetaConstant> constants, List<? extends ICompileTimeMetaMethod> methods,
        List<? extends ICompileTimeMetaProperty> staticProperties, List<? extends ICompileTimeMetaMethod> staticMethods) {
        this(constants, staticProperties, methods, staticMethods, null);
    }
}
