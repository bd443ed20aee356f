// Stand-in for the com.e1c.g5rt.xbsl.compiler module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.compiler.moduleinterface;

import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaConstant;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** What a compiled module offers others: its static members and the types it declares. */
public final class ModuleInterface {

    private final Content content;
    private final Declarations declarations;

    public ModuleInterface(List<? extends IMetaConstant> constants, List<? extends ICompileTimeMetaProperty> staticProperties,
        List<? extends ICompileTimeMetaMethod> staticMethods, Map<QName, ? extends ICompileTimeMetaObject> metaObjects) {
        this.content = new Content(new ModuleMetaObject(constants, staticProperties, staticMethods));
        this.declarations = new Declarations(metaObjects);
    }

    public Content getContent() {
        return content;
    }

    public Declarations getDeclarations() {
        return declarations;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ModuleInterface)) {
            return false;
        }
        ModuleInterface other = (ModuleInterface) obj;
        ModuleMetaObject module = content.metaObject;
        ModuleMetaObject otherModule = other.content.metaObject;
        return module.constants.equals(otherModule.constants) && module.properties.equals(otherModule.properties)
            && module.methods.equals(otherModule.methods) && declarations.metaObjects.equals(other.declarations.metaObjects);
    }

    @Override
    public int hashCode() {
        ModuleMetaObject module = content.metaObject;
        return Objects.hash(module.constants, module.properties, module.methods, declarations.metaObjects);
    }

    @Override
    public String toString() {
        ModuleMetaObject module = content.metaObject;
        return "ModuleInterface" + module.constants + module.properties + module.methods + declarations.metaObjects.keySet();
    }

    /** The module's own meta object. */
    public static final class Content {

        private final ModuleMetaObject metaObject;

        Content(ModuleMetaObject metaObject) {
            this.metaObject = metaObject;
        }

        public ModuleMetaObject getMetaObject() {
            return metaObject;
        }
    }

    /** The static members of a module. */
    public static final class ModuleMetaObject {

        private final List<IMetaConstant> constants;
        private final List<ICompileTimeMetaProperty> properties;
        private final List<ICompileTimeMetaMethod> methods;

        ModuleMetaObject(List<? extends IMetaConstant> constants, List<? extends ICompileTimeMetaProperty> properties,
            List<? extends ICompileTimeMetaMethod> methods) {
            this.constants = List.copyOf(constants);
            this.properties = List.copyOf(properties);
            this.methods = List.copyOf(methods);
        }

        public List<IMetaConstant> getMetaConstants() {
            return constants;
        }

        public List<ICompileTimeMetaProperty> getStaticMetaProperties() {
            return properties;
        }

        public List<ICompileTimeMetaMethod> getStaticMetaMethods() {
            return methods;
        }
    }

    /** The meta objects of the types a module declares, by their names. */
    public static final class Declarations {

        private final Map<QName, ICompileTimeMetaObject> metaObjects;

        Declarations(Map<QName, ? extends ICompileTimeMetaObject> metaObjects) {
            this.metaObjects = new LinkedHashMap<>(metaObjects);
        }

        public Map<QName, ICompileTimeMetaObject> getMetaObjects() {
            return metaObjects;
        }
    }
}
