/*
 * Checks the meta-object cache that MetaObjectCacheFactory builds from compile-time extensions, an
 * extension registry and a runtime provider. Bound to a client environment and a test context, it
 * resolves a type spec to a compile-time meta-object. Sources include built-in exception objects,
 * types declared in a module interface stored in the context, structural types with their layout,
 * and placeholders for unknown types. Resolved objects are merged with extensions registered for
 * the exact spec or for its type class.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TestCompileTimeContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.TestMetaType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionMetaObject;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.MetaObjectExtensionHolder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.CompileEnvironmentProviderFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.MetaObjectExtensionRegistryFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.CompileTimeExtension;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaMethodResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectLookup;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.Environments;
import com.e1c.g5rt.appengine.core.mdd.common.types.ClassTypeSpec;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProviders;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;
import com.e1c.g5rt.xbsl.api.extensions.ExtendedCtMetaObject;
import com.e1c.g5rt.xbsl.compiler.BslTypeFactory;
import com.e1c.g5rt.xbsl.compiler.StructureMetaObject;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;
import com.e1c.g5rt.xbsl.engine.corelib.impl.UnresolvedMetaObjects.UnresolvedMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureType;
import com.e1c.g5rt.xbsl.engine.util.AbstractCompileEnvironment;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaConstant;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MetaObjectCacheTest {

  /**
   * Tests set or read the context's store, types, layouts and askedProviders directly.
   */
  private final TestCompileTimeContext ctx = new TestCompileTimeContext();
  private final IEnvironmentType client = new ClientEnvironmentType("Client");
  private final TestMetaType owner = new TestMetaType("ns", "Owner", "Владелец");

  /**
   * Wires the compile-environment and meta-object-factory extensions with the given extension
   * holders and runtime factories, then makes a provider bound to the client environment and this
   * context.
   */
  private CompileTimeMetaObjectProvider resolver(Set<MetaObjectExtensionHolder> holders, Set<MetaObjectFactory> factories) {
    return MetaObjectCacheFactory.create(
        () -> Set.of(CompileEnvironmentProviderFactory.create().get(), MetaObjectFactoryFactory.create().get()),
        MetaObjectExtensionRegistryFactory.create(() -> holders), RuntimeProviderFactory.create(() -> factories))
        .get().create(client, ctx);
  }

  private void putInterface(TestMetaType type, ModuleInterface iface) {
    // Stores the interface at the path for this type, the client environment and namespace "ns".
    ctx.store.put(BslModuleIfaceMd.getPath(type, client, Namespace.create("ns")),
        BslModuleIfaceMdBuilder.create().setData(iface).build());
  }

  private static QNames names(String name) {
    // The same simple name in both languages, in namespace "ns".
    return QNames.create(NamespaceTerm.create("ns", "ns"), name, name);
  }

  private static CtMetaObjectExtension ext(String property) {
    // An extension with a single property and no other members.
    return new CtMetaObjectExtension(List.of(), List.of(), List.of(new BslCtMetaProperty(names(property))), List.of());
  }

  @Test
  void moduleExtensionsResolveExecutionExceptionAndDeclaredBslObjectType() {
    // The owner is listed in the context's types, and its interface maps ns::Type to a declared
    // object, which is returned for the matching BslObjectType.
    ctx.types.add(owner);
    BslObjectType type = BslTypeFactory.createObjectType("Type", new ModuleName(owner.getQNames()), VisibilityScope.GLOBAL,
        BslStructureType.class);
    BslCtMetaObject declared = new BslCtMetaObject(type);
    putInterface(owner, new ModuleInterface(List.of(), List.of(), List.of(),
        Map.of(QName.create(Namespace.create("ns"), "Type"), declared)));
    CompileTimeMetaObjectProvider r = resolver(Set.of(), Set.of());
    // The execution exception type resolves to the shared metaobject singleton.
    assertSame(ExecutionExceptionMetaObject.INSTANCE, r.getMetaObject(ExecutionExceptionType.INSTANCE));
    assertSame(declared, r.getMetaObject(type));
  }

  @Test
  void structuralTypeGetsItsLayoutAndIsCached() {
    IStructureLayout layout = new IStructureLayout() {};
    // Every structural type is given this one layout.
    ctx.layouts = t -> layout;
    Struct type = new Struct("S", null);
    CompileTimeMetaObjectProvider r = resolver(Set.of(), Set.of());
    ICompileTimeMetaObject object = r.getMetaObject(type);
    // The result is a StructureMetaObject holding that layout, and a second call returns the very
    // same object.
    assertSame(layout, assertInstanceOf(StructureMetaObject.class, object).getLayout());
    assertSame(object, r.getMetaObject(type));
  }

  @Test
  void unknownTypeGivesPlaceholderNeitherExtendedNorCached() {
    // A holder is registered for the string type, yet the result stays a placeholder and is not
    // extended.
    CompileTimeMetaObjectProvider r = resolver(Set.of(new MetaObjectExtensionHolder(ext("p"), StringG5Type.INSTANCE) {}), Set.of());
    ICompileTimeMetaObject object = r.getMetaObject(StringG5Type.INSTANCE);
    assertInstanceOf(UnresolvedMetaObject.class, object);
    // Each lookup makes a new placeholder, so placeholders are not cached.
    assertNotSame(object, r.getMetaObject(StringG5Type.INSTANCE));
    assertInstanceOf(UnresolvedMetaObject.class, r.getNestedMetaObject(StringG5Type.INSTANCE));
    // The owner has no stored interface and is not listed in the context's types, so it also
    // resolves to a placeholder.
    assertInstanceOf(UnresolvedMetaObject.class, r.getMetaObject(owner));
  }

  @Test
  void metadataTypeIsExtendedWithItsModuleInterface() {
    BslMetaConstant constant = new BslMetaConstant(names("C"), 1);
    BslCtMetaProperty property = new BslCtMetaProperty(names("P"));
    BslCtMetaProcedure method = new BslCtMetaProcedure(owner, names("M"), List.of());
    putInterface(owner, new ModuleInterface(List.of(constant), List.of(property), List.of(method), Map.of()));
    // With only the interface stored, the owner becomes an extended object whose base belongs to
    // owner and whose extension holds the interface's constants, properties and static methods.
    ExtendedCtMetaObject object = assertInstanceOf(ExtendedCtMetaObject.class, resolver(Set.of(), Set.of()).getMetaObject(owner));
    assertEquals(owner, object.getBase().owner());
    assertEquals(List.of(constant), object.getExtension().constants);
    assertEquals(List.of(property), object.getExtension().properties);
    assertEquals(List.of(method), object.getExtension().staticMethods);
  }

  @Test
  void registeredExtensionsBySpecAndClassAreMerged() {
    TypeClass<?> typeClass = new TypeClass<>("C");
    Struct a = new Struct("A", typeClass);
    Struct b = new Struct("B", typeClass);
    // A null layout still lets these structural types resolve.
    ctx.layouts = t -> null;
    CompileTimeMetaObjectProvider r = resolver(Set.of(new MetaObjectExtensionHolder(ext("a"), a) {},
        new MetaObjectExtensionHolder(ext("c"), typeClass) {}), Set.of());
    ExtendedCtMetaObject object = assertInstanceOf(ExtendedCtMetaObject.class, r.getMetaObject(a));
    // Type a gets the extension keyed by its spec first, then the one keyed by its class.
    assertEquals(List.of(new BslCtMetaProperty(names("a")), new BslCtMetaProperty(names("c"))), object.getExtension().properties);
    // getBaseMetaObject returns the same instance as the extended object's base.
    assertSame(object.getBase(), r.getBaseMetaObject(a));
    // Type b shares only the class, so it gets just property "c".
    assertEquals(ext("c").properties,
        assertInstanceOf(ExtendedCtMetaObject.class, r.getMetaObject(b)).getExtension().properties);
  }

  @Test
  void findByNameAndRuntimeComeFromTheCaller() {
    ctx.types.add(owner);
    ICompileTimeMetaObject attached = new BslCtMetaObject(owner);
    // Of two runtime factories, the first returns the attached object only for this client
    // environment and context, and the second returns null; only the non-null result ends up
    // attached.
    CompileTimeMetaObjectProvider r = resolver(Set.of(),
        Set.of((env, c) -> env == client && c == ctx ? attached : null, (env, c) -> null));
    assertEquals(List.of(owner), List.copyOf(r.findByName(owner.getQNames().en())));
    // Finding by name asked the context for the client environment's type providers exactly once.
    assertEquals(List.of(TypeProviders.forEnvironment(client)), ctx.askedProviders);
    assertEquals(List.of(attached), ((AbstractCompileEnvironment) r).getRuntime().getAttachedObjects());
    // The provider's global context is that same runtime.
    assertSame(((AbstractCompileEnvironment) r).getRuntime(), r.getGlobalContext());
  }

  @Test
  void primaryLookupIsBuiltOncePerEnvironment() {
    int[] calls = {0};
    // isAvailable returns false, yet findCompileTimeSpec is still called and counted.
    CompileTimeExtension counting = new CompileTimeExtension() {
      @Override
      public Collection<G5TypeSpec> getTypeSpecs() {
        return List.of(StringG5Type.INSTANCE);
      }

      @Override
      public boolean isAvailable() {
        return false;
      }

      @Override
      public MetaObjectLookup findCompileTimeSpec(IEnvironmentType e, CompileTimeContext c) {
        calls[0]++;
        return (t, env) -> null;
      }
    };
    MetaObjectCache cache = MetaObjectCacheFactory.create(() -> Set.of(counting),
        MetaObjectExtensionRegistryFactory.create(Set::of), RuntimeProviderFactory.create(Set::of)).get();
    cache.create(client, ctx);
    cache.create(client, ctx);
    cache.create(Environments.DEFAULT, ctx);
    // Two creates for the client environment and one for the default environment give two calls,
    // so the lookup is built once per environment and then reused.
    assertEquals(2, calls[0]);
  }

  @Test
  void extensionResolverGivesTheFirstResult() {
    MetaMethodResolver.MethodsResult first = new MetaMethodResolver.MethodsResult(List.of(), true);
    MetaMethodResolver.MethodsResult second = new MetaMethodResolver.MethodsResult(List.of(), false);
    // The set keeps insertion order: the first resolver gives null and the second matches owner
    // and the store, so the third's result is never returned.
    Set<MetaMethodResolver> resolvers = new LinkedHashSet<>(List.<MetaMethodResolver>of((t, p) -> null,
        (t, p) -> t == owner && p == ctx.store ? first : null, (t, p) -> second));
    assertSame(first, ExtensionResolverFactory.create(() -> resolvers).get().resolveEnvironment(owner, ctx.store));
    // When every resolver gives null, the result is null.
    assertNull(ExtensionResolverFactory.create(() -> Set.of((t, p) -> null)).get().resolveEnvironment(owner, ctx.store));
  }

  /**
   * A structural type in namespace "ns" with an optional type class, so extensions can be keyed
   * either by this spec or by its class.
   */
  private static final class Struct extends G5TypeSpec implements IG5StructuralType, ClassTypeSpec {
    private final QNames names;
    private final TypeClass<?> typeClass;

    Struct(String name, TypeClass<?> typeClass) {
      this.names = names(name);
      this.typeClass = typeClass;
    }

    @Override
    public String getUniqueId() {
      return names.en().toString();
    }

    @Override
    public QNames getQNames() {
      return names;
    }

    @Override
    public TypeClass<?> getTypeClass() {
      return typeClass;
    }
  }
}
