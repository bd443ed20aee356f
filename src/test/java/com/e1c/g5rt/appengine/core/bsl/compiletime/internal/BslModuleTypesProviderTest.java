/*
 * Checks that BslModuleTypesProvider turns module type metadata into type specs. Structures,
 * exceptions and enums each become a type named under the module namespace, with a module class,
 * environment class and visibility scope derived from the metadata and its owner. Each test adds
 * entries to a shared builder, and types rebuilds it on every call, so later assertions see every
 * entry added so far.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import static com.e1c.g5rt.types.utils.VisibilityScope.GLOBAL;
import static com.e1c.g5rt.types.utils.VisibilityScope.PROJECT;
import static com.e1c.g5rt.types.utils.VisibilityScope.SUBSYSTEM;
import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TestMetaType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd.BslTypeClass;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMdBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.TargetEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeWithEnvironment;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;
import com.e1c.g5rt.xbsl.engine.runtime.BslExceptionType;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BslModuleTypesProviderTest {

  private final BslModuleTypesProvider provider = BslModuleTypesProviderFactory.create().get();
  private final TestMetaType owner = new TestMetaType("App", "Catalog", "Справочник");
  private final BslModuleTypesMdBuilder md = BslModuleTypesMdBuilder.create();

  /**
   * The path is derived from the owner and the "Mod" namespace; the name resolver knows only
   * "App::Catalog", so any other owner goes unresolved.
   */
  private Map<String, TypeWithEnvironment> types(TestMetaType of) {
    RtMetadataPath path = BslModuleTypesMd.getPath(of, Namespace.create("Mod")).getPath();
    Map<String, TypeWithEnvironment> result = new HashMap<>();
    for (TypeWithEnvironment t : provider.createTypeSpecs(path, md.build(), n -> n.equals("App::Catalog") ? owner : null, q -> null)) {
      // Keyed by unique id, so specs with duplicate ids keep only the last one.
      result.put(t.getType().getUniqueId(), t);
    }
    return result;
  }

  private TypeWithEnvironment type(String name) {
    // Rebuilds all specs on each call; names take the form "Mod::Catalog.S".
    return types(owner).get("Mod::Catalog." + name);
  }

  private VisibilityScope scope(String name) {
    // Enum types carry their own scope; every other type is read as a BslObjectType.
    return type(name).getType() instanceof BslEnumType e ? e.getVisibilityScope() : ((BslObjectType) type(name).getType()).getVisibilityScope();
  }

  @Test
  void structuresExceptionsAndEnumsBecomeTypeSpecs() {
    assertEquals(RtMetadataPath.of("modTps"), provider.getRootPath());
    md.addTypes("S").setScope(PROJECT).setTypeClass(BslTypeClass.STRUCTURE);
    md.addTypes("E").setScope(GLOBAL).setTypeClass(BslTypeClass.EXCEPTION).setEnvironment(EnvironmentKind.CLIENT);
    // Default index 1 selects the second item, "b".
    md.addEnums("En").setScope(SUBSYSTEM).setEnvironment(EnvironmentKind.EVERYWHERE).addItems("a").addItems("b").setDefaultValueIndex(1);
    assertEquals(3, types(owner).size());
    assertEquals(BslStructureType.class, ((BslObjectType) type("S").getType()).getModuleClass());
    assertEquals(PROJECT, scope("S"));
    // A type with no environment set gets the server target environment class; CLIENT gives the
    // client class, and EVERYWHERE gives the general IEnvironmentType.
    assertEquals(TargetEnvironmentType.class, type("S").getEnvironmentClass());
    assertEquals(BslExceptionType.class, ((BslObjectType) type("E").getType()).getModuleClass());
    assertEquals(ClientEnvironmentType.class, type("E").getEnvironmentClass());
    BslEnumType en = (BslEnumType) type("En").getType();
    assertEquals(List.of("a", "b"), en.getItems());
    assertEquals(1, en.getDefaultValueIndex());
    assertEquals(SUBSYSTEM, scope("En"));
    assertEquals(IEnvironmentType.class, type("En").getEnvironmentClass());
  }

  @Test
  void scopeIsNarrowedToTheOwnersOrIsTheAbstractOwnersOwn() {
    md.addTypes("S").setScope(GLOBAL).setTypeClass(BslTypeClass.STRUCTURE);
    md.addTypes("T").setScope(SUBSYSTEM).setTypeClass(BslTypeClass.STRUCTURE);
    md.addEnums("En").setScope(GLOBAL);
    md.addEnums("Fn").setScope(SUBSYSTEM);
    owner.scope = PROJECT;
    // A PROJECT owner narrows GLOBAL to PROJECT for object and enum types alike.
    assertEquals(PROJECT, scope("S"));
    assertEquals(PROJECT, scope("En"));
    owner.isAbstract = true;
    // Once the owner is abstract, its PROJECT scope replaces even the narrower SUBSYSTEM.
    assertEquals(PROJECT, scope("T"));
    assertEquals(PROJECT, scope("Fn"));
  }

  @Test
  void serverManagerOwnersGiveNoTypesAndUnknownOwnersThrow() {
    md.addEnums("En").setScope(GLOBAL);
    // An owner named XUserCmpnServerManagerType yields no types, even with an enum present.
    assertTrue(types(new TestMetaType("App", "XUserCmpnServerManagerType", "X")).isEmpty());
    // An owner the resolver cannot find throws IllegalStateException carrying its qualified name.
    assertEquals("App::Other", assertThrows(IllegalStateException.class, () -> types(new TestMetaType("App", "Other", "O"))).getMessage());
  }
}
