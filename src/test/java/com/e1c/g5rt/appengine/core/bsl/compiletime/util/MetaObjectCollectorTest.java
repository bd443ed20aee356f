/*
 * Checks that MetaObjectCollector sorts what its source visits into properties, methods and
 * constructors. An anonymous source visits one member of each kind, and the test asserts that each
 * lands in its own list. It also asserts that named-params procedures and functions carry the
 * named-params annotation.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TestMetaType;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.List;

import org.junit.jupiter.api.Test;

class MetaObjectCollectorTest {

  @Test
  void collectorHoldsWhatItsSourceVisits() {
    TestMetaType owner = new TestMetaType("ns", "Owner", "Владелец");
    BslCtMetaProperty property = new BslCtMetaProperty(owner.getQNames());
    // Both members reuse the owner's QNames as their own names, since only the routing is under
    // test.
    NamedParamsMetaProcedure method = new NamedParamsMetaProcedure(owner, owner.getQNames(), List.of());
    NamedParamsMetaFunction constructor = new NamedParamsMetaFunction(owner, owner.getQNames(), List.of(), List.of());
    // The source is built with true, and hasIterator is asserted true below.
    MetaObjectCollector<TestMetaType, String> collector = new MetaObjectCollector<>(new MetaObjectSource<>(owner, true) {
      @Override
      public void accept(MetaMemberVisitor<String> visitor) {
        visitor.visit(property, "m");
        // The casts pick the visit overload at compile time. The method is routed as a method, and
        // the function, cast to IParameterCollection, is routed as a constructor.
        visitor.visit((ICompileTimeMetaMethod) method, "m");
        visitor.visit((IParameterCollection) constructor, "m");
      }
    });
    assertEquals(List.of(property), collector.getMetaProperties());
    assertEquals(List.of(method), collector.getMetaMethods());
    assertEquals(List.of(constructor), collector.getMetaConstructors());
    assertTrue(collector.hasIterator());
    // The annotation is expected without any explicit setup, so it comes from the named-params
    // classes themselves.
    assertEquals(NamedParamsG5Annotation.NAMED_PARAMS_ANN, method.getAnnotations());
    assertEquals(NamedParamsG5Annotation.NAMED_PARAMS_ANN, constructor.getAnnotations());
  }
}
