/*
 * Resolves compile-time meta objects for one environment type and is built fresh by
 * MetaObjectCache.create. createMetaObject tries the primary lookup first, then the extension
 * lookups in order, then a structure meta object for structural types. With the fallback enabled,
 * it may also wrap the result for metadata types with the module interface's constants, static
 * properties and static methods. getMetaObject takes the base class result, adds any registry
 * extension and memoizes it per type spec, except for unresolved placeholders. getNestedMetaObject
 * applies the same extension step without the memo and without the module fallback.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ModuleInterfaceResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.MetaObjectExtensionRegistry;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectLookup;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetadataTypeSpec;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IExtendedCompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;
import com.e1c.g5rt.xbsl.api.extensions.ExtendedCtMetaObject;
import com.e1c.g5rt.xbsl.compiler.StructureMetaObject;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;
import com.e1c.g5rt.xbsl.engine.corelib.impl.UnresolvedMetaObjects;
import com.e1c.g5rt.xbsl.engine.runtime.RuntimeEnvironment;
import com.e1c.g5rt.xbsl.engine.util.AbstractCompileEnvironment;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MetaObjectResolver extends AbstractCompileEnvironment implements CompileTimeMetaObjectProvider {

    /**
     * Memo of extended meta objects per type spec, usable from concurrent threads and kept for
     * this resolver's lifetime.
     */
    private final Map<G5TypeSpec, ICompileTimeMetaObject> cache = new ConcurrentHashMap<>(100);

    private final Collection<MetaObjectLookup> metaObjectProviders;
    private final MetaObjectLookup primaryProvider;
    private final MetaObjectExtensionRegistry extensions;
    private final ITypeSpecByNameProvider typeSpecProvider;
    private final ModuleInterfaceResolver moduleInterfaces;
    private final IStructureLayoutProvider layoutProvider;
    private final RuntimeEnvironment runtime;
    private final IEnvironmentType environmentType;

    MetaObjectResolver(Collection<MetaObjectLookup> metaObjectProviders, MetaObjectLookup primaryProvider,
                       MetaObjectExtensionRegistry extensions, ITypeSpecByNameProvider typeSpecProvider,
                       ModuleInterfaceResolver moduleInterfaces, RuntimeEnvironment runtime, IEnvironmentType environmentType,
                       IStructureLayoutProvider layoutProvider) {
        // The same layout provider goes to the base class and is kept here for building structure
        // meta objects.
        super(layoutProvider);
        this.metaObjectProviders = metaObjectProviders;
        this.primaryProvider = primaryProvider;
        this.extensions = extensions;
        this.typeSpecProvider = typeSpecProvider;
        this.moduleInterfaces = moduleInterfaces;
        this.layoutProvider = layoutProvider;
        this.runtime = runtime;
        this.environmentType = environmentType;
    }

    @Override
    public ICompileTimeMetaObject getBaseMetaObject(G5TypeSpec type) {
        // Uses the memoized getMetaObject. If the result implements
        // IExtendedCompileTimeMetaObject, one getBase call unwraps it; other results are returned
        // as is.
        ICompileTimeMetaObject metaObject = this.getMetaObject(type);
        if (metaObject instanceof IExtendedCompileTimeMetaObject) {
            return ((IExtendedCompileTimeMetaObject) metaObject).getBase();
        }
        return metaObject;
    }

    @Override
    public ICompileTimeMetaObject getNestedMetaObject(G5TypeSpec type) {

        // Passing false skips the module-interface wrapping for nested lookups. A null result
        // becomes an unresolved placeholder, which is returned without registry extension.
        ICompileTimeMetaObject object = createMetaObject(type, false);
        if (object == null) {
            return UnresolvedMetaObjects.create(type);
        }
        return extend(object, type);
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec type) {
        // Repeated calls for an equal type spec return the stored instance.
        ICompileTimeMetaObject cached = cache.get(type);
        if (cached != null) {
            return cached;
        }

        ICompileTimeMetaObject metaObject = super.getMetaObject(type);
        // unresolved placeholders are neither extended nor cached
        if (metaObject instanceof UnresolvedMetaObjects.UnresolvedMetaObject) {
            return metaObject;
        }

        ICompileTimeMetaObject extendedMetaObject = extend(metaObject, type);
        cache.put(type, extendedMetaObject);
        return extendedMetaObject;
    }

    @Override
    public RuntimeEnvironment getRuntime() {
        return runtime;
    }

    @Override
    protected ICompileTimeMetaObject createMetaObject(G5TypeSpec type, boolean enableFallbackExtension) {
        // A primary result is returned outright, without the module-interface wrapping, even when
        // the fallback is enabled.
        ICompileTimeMetaObject primaryObject = primaryProvider.getMetaObjectWithoutModuleMethods(type, this);
        if (primaryObject != null) {
            return primaryObject;
        }

        ICompileTimeMetaObject metaObject = null;
        // Extension lookups are tried in collection order, and the first non-null result stops the
        // search.
        for (MetaObjectLookup provider : metaObjectProviders) {
            metaObject = provider.getMetaObjectWithoutModuleMethods(type, this);
            if (metaObject != null) {
                break;
            }
        }

        // Structural types with no lookup result get a meta object built from their structure
        // layout.
        if (metaObject == null && type instanceof IG5StructuralType) {
            metaObject = createStructureMetaObject((IG5StructuralType) type);
        }

        // Applies only to metadata types with the fallback enabled. A resolved module interface
        // wraps the found object, or a bare BslCtMetaObject when none was found, so such a type
        // resolves even with no lookup result.
        if (type instanceof MetadataTypeSpec && enableFallbackExtension) {
            CtMetaObjectExtension moduleMethodsExtension = findMetaObjectExtension((MetadataTypeSpec) type);
            if (moduleMethodsExtension != null) {
                if (metaObject != null) {
                    return new ExtendedMetaObject(metaObject, moduleMethodsExtension);
                } else {
                    return new ExtendedMetaObject(new BslCtMetaObject(type), moduleMethodsExtension);
                }

            }
        }

        // May be null when no source matched and no module interface applied.
        return metaObject;
    }

    @Nullable
    @Override
    protected ICompileTimeMetaObject createExtendedMetaObject(G5TypeSpec type) {
        return createMetaObject(type, true);
    }

    @SuppressWarnings("unchecked")
    private <TYPE extends G5TypeSpec & IG5StructuralType> StructureMetaObject createStructureMetaObject(IG5StructuralType t) {
        // The unchecked casts assume the structural type is also a G5TypeSpec; createMetaObject
        // passes a G5TypeSpec, so this holds there.
        IStructureLayout layout = layoutProvider.getLayout((TYPE) t);
        return new StructureMetaObject((TYPE) t, layout);
    }

    @Nullable
    private CtMetaObjectExtension findMetaObjectExtension(MetadataTypeSpec type) {

        ModuleInterface moduleInterface = moduleInterfaces.resolveModuleInterface(type, environmentType);
        if (moduleInterface == null) {
            return null;
        }

        // Copies the module meta object's constants, static properties and static methods, with an
        // empty list as the second argument.
        return new CtMetaObjectExtension(moduleInterface.getContent().getMetaObject().getMetaConstants(),
                Collections.emptyList(), moduleInterface.getContent().getMetaObject().getStaticMetaProperties(),
                moduleInterface.getContent().getMetaObject().getStaticMetaMethods());

    }

    private ICompileTimeMetaObject extend(ICompileTimeMetaObject metaObject, G5TypeSpec type) {
        // With no registry extension for the type, the object is returned unchanged.
        CtMetaObjectExtension ext = extensions.getExtension(type);
        if (ext != null) {
            return new ExtendedCtMetaObject(metaObject, ext);
        }
        return metaObject;
    }

    @Override
    public Collection<G5TypeSpec> findByName(Name name) {
        return typeSpecProvider.findByName(name);
    }

    @Override
    public IAttachedObjects getGlobalContext() {
        // The runtime environment serves as the global context.
        return getRuntime();
    }
}
