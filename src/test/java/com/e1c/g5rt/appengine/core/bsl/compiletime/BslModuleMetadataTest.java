/*
 * Checks the compile-time module metadata kinds end to end: restoring each kind by name through
 * the builder registry, comparing the results with directly built objects, rejecting unknown, late
 * and missing fields, comparing module types by content, and forming storage paths. Restoring goes
 * through the shared BUILDERS map and the restore helper, which feeds alternating name and value
 * arguments into a fresh builder and locks it with toRtMetadata. Equality is checked through
 * assertSameMd, so equals and hashCode must agree for every kind.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import static com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd.BslTypeClass.*;
import static com.e1c.g5rt.types.utils.VisibilityScope.GLOBAL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslModuleMetadataTypesFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.*;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd.*;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMdBuilder.*;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.*;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Supplier;

import org.junit.jupiter.api.Test;

/**
 * Fixtures are instance fields, so each test gets fresh ones; only the builder map is static and
 * shared.
 */
class BslModuleMetadataTest {

  /**
   * Maps a kind name to its builder supplier, taken once from the registry; the first test
   * requires exactly seven keys and a new builder on each get.
   */
  private static final Map<String, Supplier<RtMetadataBuilder>> BUILDERS =
      BslModuleMdBuilderRegistry_Factory.create().get().getBuilderSuppliers();
  /**
   * Owner type for the path fields; the path test shows it renders as ns::Cat.
   */
  private final TestMetaType type = new TestMetaType("ns", "Cat", "Кат");
  /**
   * Payloads for the debug, interface and image kinds; the same instances go into built and
   * restored objects, so equality depends only on the metadata wrapping them.
   */
  private final PositionTable table = new PositionTable(new int[] {1, 2});
  private final ModuleImage image = new ModuleImage("m", new byte[] {1});
  private final ModuleInterface iface = new ModuleInterface(List.of(), List.of(), List.of(), Map.of());

  /**
   * Restores one object of the given kind; fields alternates name and value, e.g. ("data", table,
   * "moduleId", "m") makes two setField calls. An odd count fails with
   * ArrayIndexOutOfBoundsException on the last name, and an unknown kind fails with
   * NullPointerException because BUILDERS.get returns null.
   */
  private static IRtMetadata restore(String kind, Object... fields) {
    RtMetadataBuilder builder = BUILDERS.get(kind).get();
    for (int i = 0; i < fields.length; i += 2) {
      builder.setField((String) fields[i], fields[i + 1]);
    }
    // The result is the builder itself, locked: the locked-field test casts it back to
    // RtMetadataBuilder.
    return builder.toRtMetadata();
  }

  /**
   * Equal objects must also have equal hash codes, so a kind that overrides equals alone fails
   * here.
   */
  private static void assertSameMd(Object expected, IRtMetadata actual) {
    assertEquals(expected, actual);
    assertEquals(expected.hashCode(), actual.hashCode());
  }

  @Test
  void registryRestoresEachKindFieldByField() {
    // The registry must hold exactly these seven kinds, with nested ones keyed as Outer.Inner.
    assertEquals(Set.of("BslModuleDebugMd", "BslModuleIfaceMd", "BslModuleImageMd", "BslModulePathMd", "BslModuleTypesMd",
        "BslModuleTypesMd.EnumMd", "BslModuleTypesMd.TypeMd"), BUILDERS.keySet());
    // Two calls on one supplier must give distinct builders, so restores never share state.
    BUILDERS.values().forEach(s -> assertNotSame(s.get(), s.get()));
    assertSameMd(BslModuleDebugMdBuilder.create().setData(table).setModuleId("m").build(),
        restore("BslModuleDebugMd", "data", table, "moduleId", "m"));
    // Changing only moduleId must break equality, so both debug fields take part in equals.
    assertNotEquals(restore("BslModuleDebugMd", "data", table, "moduleId", "m"),
        restore("BslModuleDebugMd", "data", table, "moduleId", "n"));
    assertSameMd(BslModuleIfaceMdBuilder.create().setData(iface).build(), restore("BslModuleIfaceMd", "data", iface));
    assertSameMd(BslModuleImageMdBuilder.create().setData(image).build(), restore("BslModuleImageMd", "data", image));
    // Image equality follows the payload: a different name and content gives a different object.
    assertNotEquals(restore("BslModuleImageMd", "data", image), restore("BslModuleImageMd", "data", new ModuleImage("n", new byte[1])));
    Namespace ns = Namespace.create("a::b");
    assertSameMd(BslModulePathMdBuilder.create().setOwnerType(type).setNamespace(ns).build(),
        restore("BslModulePathMd", "ownerType", type, "namespace", ns));
    assertNotEquals(restore("BslModulePathMd", "ownerType", type, "namespace", ns),
        restore("BslModulePathMd", "ownerType", type, "namespace", Namespace.create("a")));
    TypeMd typeMd = TypeMdBuilder.create().setScope(GLOBAL).setTypeClass(EXCEPTION).build();
    assertSameMd(typeMd, restore("BslModuleTypesMd.TypeMd", "scope", GLOBAL, "typeClass", EXCEPTION));
    // Environment is optional for TypeMd but still counts in equals: setting SERVER makes it
    // differ from the built one that leaves it out.
    assertNotEquals(typeMd, restore("BslModuleTypesMd.TypeMd", "scope", GLOBAL, "typeClass", EXCEPTION,
        "environment", EnvironmentKind.SERVER));
    // addItems("a") with index 1 on the direct builder must match items given as a mutable list
    // plus index 1 on the restored one.
    EnumMd enumMd = EnumMdBuilder.create().setScope(GLOBAL).addItems("a").setDefaultValueIndex(1).build();
    assertSameMd(enumMd, restore("BslModuleTypesMd.EnumMd", "scope", GLOBAL,
        "items", MdCollections.mutableList(List.of("a")), "defaultValueIndex", 1));
    // Leaving out defaultValueIndex changes equality, so the index is compared even though it may
    // be absent.
    assertNotEquals(enumMd, restore("BslModuleTypesMd.EnumMd", "scope", GLOBAL, "items", MdCollections.mutableList(List.of("a"))));
    BslModuleTypesMdBuilder types = BslModuleTypesMdBuilder.create().addTypes("T", typeMd).addEnums("E", enumMd);
    // The aggregate keeps TypeMd and EnumMd maps keyed by name; restore takes them wrapped as
    // MdCollections mutable maps.
    assertSameMd(types.build(), restore("BslModuleTypesMd", "types", MdCollections.mutableMap(Map.of("T", typeMd)),
        "enums", MdCollections.mutableMap(Map.of("E", enumMd))));
    // Types added as T then U must equal a map filled U then T, so the types map compares
    // regardless of insertion order.
    Map<String, TypeMd> otherOrder = new LinkedHashMap<>();
    otherOrder.put("U", typeMd);
    otherOrder.put("T", typeMd);
    assertSameMd(BslModuleTypesMdBuilder.create().addTypes("T", typeMd).addTypes("U", typeMd).build(),
        restore("BslModuleTypesMd", "types", MdCollections.mutableMap(otherOrder)));
  }

  @Test
  void buildersRejectUnknownFieldsChangesAfterBuildAndMissingFields() {
    // Every kind rejects a field name it does not know with IllegalArgumentException.
    BUILDERS.values().forEach(s -> assertThrows(IllegalArgumentException.class, () -> s.get().setField("nope", 1)));
    // One valid object per kind; BslModuleTypesMd restores with no fields at all, so its types and
    // enums are optional, as are EnumMd items and index.
    List<IRtMetadata> built = List.of(restore("BslModuleDebugMd", "data", table, "moduleId", "m"),
        restore("BslModuleIfaceMd", "data", iface), restore("BslModuleImageMd", "data", image),
        restore("BslModulePathMd", "ownerType", type, "namespace", Namespace.create("a")), restore("BslModuleTypesMd"),
        restore("BslModuleTypesMd.TypeMd", "scope", GLOBAL, "typeClass", STRUCTURE),
        restore("BslModuleTypesMd.EnumMd", "scope", GLOBAL));
    // Once locked, setField throws RtMetadataLockedException even for an unknown name, so the lock
    // check comes before the name lookup.
    built.forEach(md -> assertThrows(RtMetadataLockedException.class, () -> ((RtMetadataBuilder) md).setField("nope", 1)));
    // Typed adders are locked too: index 4 is the empty BslModuleTypesMd, index 6 the EnumMd.
    assertThrows(RtMetadataLockedException.class, () -> ((BslModuleTypesMdBuilder) built.get(4)).addTypes("T"));
    assertThrows(RtMetadataLockedException.class, () -> ((EnumMdBuilder) built.get(6)).addItems("a"));
    // Each required field is reported by name when it alone is left out; e.g. a debug object with
    // only moduleId names data.
    assertMissing("data", "BslModuleDebugMd", "moduleId", "m");
    assertMissing("moduleId", "BslModuleDebugMd", "data", table);
    assertMissing("data", "BslModuleIfaceMd");
    assertMissing("data", "BslModuleImageMd");
    assertMissing("ownerType", "BslModulePathMd", "namespace", Namespace.create("a"));
    assertMissing("namespace", "BslModulePathMd", "ownerType", type);
    assertMissing("scope", "BslModuleTypesMd.TypeMd", "typeClass", STRUCTURE);
    assertMissing("typeClass", "BslModuleTypesMd.TypeMd", "scope", GLOBAL);
    assertMissing("scope", "BslModuleTypesMd.EnumMd");
  }

  /**
   * Expects RtMetadataFieldNotInitializedException whose message ends with a colon, a space and
   * the missing field name; the message itself is the failure text.
   */
  private static void assertMissing(String field, String kind, Object... fields) {
    Exception e = assertThrows(RtMetadataFieldNotInitializedException.class, () -> restore(kind, fields));
    assertTrue(e.getMessage().endsWith(": " + field), e.getMessage());
  }

  @Test
  void moduleTypesCompareByContentAndIterateAsPairs() {
    // md is already built by the types helper; later changes go through a copy made with
    // create(md).
    BslModuleTypesMdBuilder md = types("T", STRUCTURE, "a", "b");
    // contentEquals and contentHashCode agree for two separately built but identical aggregates.
    assertTrue(RtMetadataComparisons.contentEquals(md, types("T", STRUCTURE, "a", "b")));
    assertEquals(md.contentHashCode(), types("T", STRUCTURE, "a", "b").contentHashCode());
    // Type name, type class and enum items each take part in content equality; items compare in
    // order, so b,a differs from a,b, and a shorter list differs too.
    assertFalse(RtMetadataComparisons.contentEquals(md, types("U", STRUCTURE, "a", "b")));
    assertFalse(RtMetadataComparisons.contentEquals(md, types("T", EXCEPTION, "a", "b")));
    assertFalse(RtMetadataComparisons.contentEquals(md, types("T", STRUCTURE, "b", "a")));
    assertFalse(RtMetadataComparisons.contentEquals(md, types("T", STRUCTURE, "a")));
    // Iterating types() yields one Pair of name and TypeMd per entry, here only T.
    List<Pair<String, TypeMd>> pairs = new ArrayList<>();
    for (Pair<String, TypeMd> pair : md.types()) {
      pairs.add(pair);
    }
    assertEquals(List.of(new Pair<>("T", md.types().get("T"))), pairs);
    assertEquals(List.of("a", "b"), md.enums().get("E").items());
    // isEmpty looks at enums as well as types: an aggregate holding only an enum is not empty.
    assertTrue(BslModuleTypesMdBuilder.create().build().isEmpty());
    assertFalse(md.isEmpty());
    BslModuleTypesMdBuilder onlyEnums = BslModuleTypesMdBuilder.create().addEnums("E", md.enums().get("E"));
    assertFalse(onlyEnums.isEmpty());
    assertFalse(RtMetadataComparisons.contentEquals(onlyEnums, md));
    // create(md) starts a new builder from md's content; adding U to the copy leaves md with only
    // T.
    BslModuleTypesMdBuilder copy = BslModuleTypesMdBuilder.create(md);
    copy.addTypes("U").setScope(GLOBAL).setTypeClass(EXCEPTION);
    assertEquals(Set.of("T", "U"), copy.build().types().keySet());
    assertEquals(Set.of("T"), md.types().keySet());
    // EnumMdBuilder.create likewise copies an existing enum, so items a,b plus c gives a,b,c.
    assertEquals(List.of("a", "b", "c"), EnumMdBuilder.create(md.enums().get("E")).addItems("c").items());
  }

  /**
   * Builds an aggregate with one GLOBAL type of the given class and one GLOBAL enum E holding the
   * items in order; build() is called but the builder itself is returned, so tests compare through
   * the content methods.
   */
  private static BslModuleTypesMdBuilder types(String typeName, BslTypeClass typeClass, String... items) {
    BslModuleTypesMdBuilder builder = BslModuleTypesMdBuilder.create();
    builder.addTypes(typeName).setScope(GLOBAL).setTypeClass(typeClass);
    builder.addEnums("E").setScope(GLOBAL).addAllItems(List.of(items));
    builder.build();
    return builder;
  }

  @Test
  void pathsNameTypeEnvironmentAndNamespace() {
    IEnvironmentType client = new ClientEnvironmentType("Client");
    Namespace ns = Namespace.create("my::mod");
    RtMetadataPath debug = BslModuleDebugMd.getPath(type, client, ns).getPath();
    // Debug paths read prefix modDbg, the owner as namespace::name, the environment name, then the
    // module namespace; the root for owner and environment is the parent, the namespace the last
    // segment.
    assertEquals("modDbg/ns::Cat/Client/my::mod", debug.toString());
    assertEquals(BslModuleDebugMd.getRootForTypePath(type, client).getPath(), debug.getParent());
    assertEquals("my::mod", debug.getLastSegment());
    assertEquals("modIface/ns::Cat/Client/my::mod", BslModuleIfaceMd.getPath(type, client, ns).getPath().toString());
    // Interface roots stop at the owner with no environment, while image roots include the
    // environment.
    assertEquals("modIface/ns::Cat", BslModuleIfaceMd.getRootForTypePath(type).getPath().toString());
    assertEquals("modImg/ns::Cat/Client/my::mod", BslModuleImageMd.getPath(type, client, ns).getPath().toString());
    assertEquals("modImg/ns::Cat/Client", BslModuleImageMd.getRootForTypePath(type, client).getPath().toString());
    // Module types are not split by environment: the path goes straight from owner to namespace.
    assertEquals("modTps/ns::Cat/my::mod", BslModuleTypesMd.getPath(type, ns).getPath().toString());
    assertEquals("modTps/ns::Cat", BslModuleTypesMd.getRootForTypePath(type).getPath().toString());
    // A slash-separated string becomes one segment with each slash turned into a vertical bar,
    // directly under modPath.
    RtMetadataPath path = BslModulePathMd.getPath("a/b/c").getPath();
    assertEquals("a|b|c", path.getLastSegment());
    assertEquals("modPath", path.getParent().toString());
  }

  @Test
  void metadataTypesNameTheSevenInterfaces() {
    // The metadata types factory must report exactly these seven interfaces, matching the seven
    // registry keys.
    assertEquals(Set.of(BslModuleDebugMd.class, BslModuleIfaceMd.class, BslModuleImageMd.class, BslModulePathMd.class,
        BslModuleTypesMd.class, EnumMd.class, TypeMd.class), BslModuleMetadataTypesFactory.create().get().getMetadataClasses());
  }
}
