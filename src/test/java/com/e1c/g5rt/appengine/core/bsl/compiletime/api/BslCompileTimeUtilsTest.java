/*
 * Checks the compile-time helpers against a TestMetaType. It covers how a module's environment
 * comes from its annotations and the type's own environment, and how a module name is placed in a
 * namespace. It also covers how a dotted name is split and which qualified names a type's
 * references contribute.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import static com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind.CLIENT;
import static com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind.EVERYWHERE;
import static com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind.SERVER;
import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TestMetaType;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.language.model.ModuleAnnotation;
import com.e1c.g5rt.xbsl.language.model.ModuleDeclaration;

import java.lang.reflect.Proxy;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class BslCompileTimeUtilsTest {

  /**
   * Shared by every test in the instance: kind rewrites its environment, and the references test
   * fills its list.
   */
  private final TestMetaType meta = new TestMetaType("App", "Catalog", "Справочник");

  /**
   * Sets the type's environment, then wraps each annotation string in a ModuleAnnotation, so the
   * declaration carries them in the given order.
   */
  private EnvironmentKind kind(EnvironmentKind metadata, String... annotations) {
    meta.environment = metadata;
    return BslCompileTimeUtils.environmentKindOf(
        new ModuleDeclaration(Stream.of(annotations).map(ModuleAnnotation::new).toList()), meta);
  }

  @Test
  void moduleEnvironmentFollowsItsAnnotations() {
    assertEquals(EVERYWHERE, kind(EVERYWHERE));
    assertEquals(CLIENT, kind(EVERYWHERE, "Client"));
    assertEquals(SERVER, kind(EVERYWHERE, "Сервер"));
    // A Russian client annotation and an English server annotation on a client type widen the
    // result to EVERYWHERE, while the English pair on a server type gives null.
    assertEquals(EVERYWHERE, kind(CLIENT, "Клиент", "Server"));
    assertNull(kind(SERVER, "Server", "Client"));
    // An empty annotation and an unknown one leave the type's own environment in place.
    assertEquals(CLIENT, kind(CLIENT, "", "Other"));
  }

  @Test
  void moduleNameIsTheTypesOrInThePrefixNamespace() {
    assertEquals(new ModuleName(meta.getQNames()), BslCompileTimeUtils.moduleNameOf(meta, null));
    // The prefix "Стд" maps to the standard namespace; any other prefix, such as "M", becomes a
    // namespace of that name in both languages, and the type's English name is kept.
    assertEquals(new ModuleName(NamespaceUtils.STD_NAMESPACE, "Catalog"), BslCompileTimeUtils.moduleNameOf(meta, Namespace.create("Стд")));
    assertEquals(new ModuleName(NamespaceTerm.create("M", "M"), "Catalog"), BslCompileTimeUtils.moduleNameOf(meta, Namespace.create("M")));
  }

  @Test
  void qualifiedNamesAreSplitAtTheLastDot() {
    SplitName name = BslCompileTimeUtils.splitQualifiedName("A.B.C");
    assertEquals("A.B C", name.getQualifier() + " " + name.getSimpleName());
    // A name with no dot has no qualifier, so the split gives null.
    assertNull(BslCompileTimeUtils.splitQualifiedName("ABC"));
  }

  @Test
  void qNamesOfReferencesAreCollectedInBothLanguages() {
    TestMetaType a = new TestMetaType("App", "A", "А");
    TestMetaType b = new TestMetaType("App", "B", "Б");
    meta.references.add(a);
    meta.references.add(b);
    assertEquals(Set.of(a.getQNames().en(), a.getQNames().ru(), b.getQNames().en(), b.getQNames().ru()),
        BslCompileTimeUtils.collectQNames(meta));
    // A proxy that answers every call with null gives a MetaType with no references, and the
    // collected result is an empty set.
    MetaType plain = (MetaType) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {MetaType.class}, (p, m, x) -> null);
    assertEquals(Set.of(), BslCompileTimeUtils.collectQNames(plain));
  }
}
