/*
 * Checks how compiled modules put into an in-memory rt-metadata store are found again by owner
 * type and environment. Each test fills the store through the path helpers of the interface, image
 * and debug kinds, then reads back either through BslModuleInterfaceProvider, which merges all
 * interfaces of an owner, or through a ModuleProvider from ModuleObjectsProviderFactory, which
 * pairs each image with its debug info and reads a snapshot taken after the puts.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ImageWithDebugInfo;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ModuleProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.ModuleObjectsProviderFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleImageMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleImageMdBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.Environments;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.InMemoryRtMetadataStore;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CompiledModulesTest {

  /**
   * A fresh store per test, so entries never carry over between tests.
   */
  private final InMemoryRtMetadataStore store = new InMemoryRtMetadataStore();
  /**
   * Owner in namespace App, so modules stored under namespace App belong to its own namespace.
   */
  private final TestMetaType owner = new TestMetaType("App", "Catalog", "Справочник");
  /**
   * The default environment; the tests probe a client environment, where nothing is stored.
   */
  private final IEnvironmentType env = Environments.DEFAULT;

  /**
   * An interface whose only content is one static property named after the argument in the App
   * namespace, enough to tell merged parts apart.
   */
  private static ModuleInterface iface(String property) {
    return new ModuleInterface(List.of(), List.of(new BslCtMetaProperty(QNames.create(NamespaceTerm.create("App", "App"),
        property, property))), List.of(), Map.of());
  }

  /**
   * Stores an image named after the namespace and a debug entry whose position table holds the
   * namespace length and whose module id is id- plus the namespace; e.g. Abc gives table {3} and
   * id-Abc.
   */
  private void putImage(String namespace) {
    store.put(BslModuleImageMd.getPath(owner, env, Namespace.create(namespace)),
        BslModuleImageMdBuilder.create().setData(new ModuleImage(namespace, new byte[] {1})).build());
    store.put(BslModuleDebugMd.getPath(owner, env, Namespace.create(namespace)),
        BslModuleDebugMdBuilder.create().setData(new PositionTable(new int[] {namespace.length()})).setModuleId("id-" + namespace).build());
  }

  @Test
  void moduleInterfaceIsMergedFromAllStoredInterfaces() {
    store.put(BslModuleIfaceMd.getPath(owner, env, Namespace.create("A")), BslModuleIfaceMdBuilder.create().setData(iface("a")).build());
    store.put(BslModuleIfaceMd.getPath(owner, env, Namespace.create("B")), BslModuleIfaceMdBuilder.create().setData(iface("b")).build());
    BslModuleInterfaceProvider provider = new BslModuleInterfaceProvider(store);

    // Both interfaces stored for this owner and environment merge into one, with properties a then
    // b.
    ModuleInterface merged = provider.resolveModuleInterface(owner, env);

    assertEquals(List.of("a", "b"), merged.getContent().getMetaObject().getStaticMetaProperties().stream()
        .map(p -> p.getQNames().getName()).toList());
    // A second call returns the very same instance, so the result is cached per owner and
    // environment.
    assertSame(merged, provider.resolveModuleInterface(owner, env));
    // With no interface stored for an environment the result is null, not an empty interface.
    assertNull(provider.resolveModuleInterface(owner, new ClientEnvironmentType("Client")));
  }

  @Test
  void modulesAreCollectedOwnNamespaceFirstWithTheirDebugInfo() {
    putImage("Ext");
    putImage("App");
    putImage("Abc");
    // Taken after all three puts, so the snapshot sees every module.
    RtMetadataSnapshot snapshot = store.snapshot();
    ModuleProvider provider = ModuleObjectsProviderFactory.create(() -> store).get();

    List<ImageWithDebugInfo> modules = provider.collectModules(owner, env, snapshot);

    // Stored as Ext, App, Abc but returned with App, the owner's namespace, first, then Abc before
    // Ext.
    assertEquals(List.of("App", "Abc", "Ext"), modules.stream().map(m -> m.getImage().getName()).toList());
    // Index 1 is Abc, so its table is {3} and its id id-Abc; the owner name comes from the owner
    // type, here Catalog.
    DebugInfo debugInfo = modules.get(1).getDebugInfoProvider().getDebugInfo();
    assertEquals(new PositionTable(new int[] {3}), debugInfo.getPositionTable());
    assertEquals("id-Abc", debugInfo.getModuleId());
    assertEquals("Catalog", debugInfo.getOwnerName());
    // A view bound to the same snapshot returns the same three modules.
    assertEquals(3, provider.bindSnapshot(snapshot).getModules(owner, env).size());
  }

  @Test
  void noModulesForOtherOwnersOrWithoutImages() {
    putImage("App");
    ModuleProvider provider = ModuleObjectsProviderFactory.create(() -> store).get();

    // An owner with nothing stored, or an environment with no images, gives an empty list rather
    // than null.
    assertTrue(provider.collectModules(StringG5Type.INSTANCE, env, store.snapshot()).isEmpty());
    assertTrue(provider.collectModules(owner, new ClientEnvironmentType("Client"), store.snapshot()).isEmpty());
  }
}
