// Stand-in for the com.e1c.g5rt.xbsl.utils module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** A meta object that holds the members added to it. */
public class BslCtMetaObject implements ICompileTimeMetaObject {

    private final G5TypeSpec owner;
    private final List<ICompileTimeMetaProperty> properties = new ArrayList<>();
    private final List<ICompileTimeMetaMethod> methods = new ArrayList<>();
    private final List<IParameterCollection> constructors = new ArrayList<>();

    public BslCtMetaObject(G5TypeSpec owner) {
        this.owner = owner;
    }

    public void addProperty(ICompileTimeMetaProperty property) {
        properties.add(property);
    }

    public void addMethod(ICompileTimeMetaMethod method) {
        methods.add(method);
    }

    public void addConstructor(IParameterCollection constructor) {
        constructors.add(constructor);
    }

    @Override
    public G5TypeSpec owner() {
        return owner;
    }

    public List<ICompileTimeMetaProperty> getMetaProperties() {
        return Collections.unmodifiableList(properties);
    }

    public List<ICompileTimeMetaMethod> getMetaMethods() {
        return Collections.unmodifiableList(methods);
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.unmodifiableList(constructors);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        BslCtMetaObject other = (BslCtMetaObject) obj;
        return Objects.equals(owner, other.owner) && properties.equals(other.properties) && methods.equals(other.methods)
            && constructors.equals(other.constructors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, properties, methods, constructors);
    }

    @Override
    public String toString() {
        return "MetaObject of " + owner + " " + properties + " " + methods;
    }
}
