// Stand-in for the com.e1c.g5rt.xbsl.compiler module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.compiler.moduleinterface;

import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaConstant;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Operations on module interfaces. */
public final class ModuleInterfaces {

    private ModuleInterfaces() {
    }

    /** @return one interface with the members and declarations of all of them, in their order */
    public static ModuleInterface merge(List<ModuleInterface> interfaces) {
        List<IMetaConstant> constants = new ArrayList<>();
        List<ICompileTimeMetaProperty> properties = new ArrayList<>();
        List<ICompileTimeMetaMethod> methods = new ArrayList<>();
        Map<QName, ICompileTimeMetaObject> metaObjects = new LinkedHashMap<>();
        for (ModuleInterface moduleInterface : interfaces) {
            ModuleInterface.ModuleMetaObject module = moduleInterface.getContent().getMetaObject();
            constants.addAll(module.getMetaConstants());
            properties.addAll(module.getStaticMetaProperties());
            methods.addAll(module.getStaticMetaMethods());
            metaObjects.putAll(moduleInterface.getDeclarations().getMetaObjects());
        }
        return new ModuleInterface(constants, properties, methods, metaObjects);
    }
}
