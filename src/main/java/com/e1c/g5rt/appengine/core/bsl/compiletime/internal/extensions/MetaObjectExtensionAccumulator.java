/*
 * Collects several meta-object extensions into one. Constants, properties, instance methods and
 * static methods are appended in the order in which extensions arrive, and method-exclusion
 * filters are combined by logical OR. addExtension and mergeFrom may be called any number of times
 * before build wraps the current lists and filter into one extension.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Function;

/**
 * Вспомогательный класс для хранения аккумулированных расширения мета-объекта.
 */
final class MetaObjectExtensionAccumulator {

  private final List<IMetaConstant> constants = new ArrayList<>();
  private final List<ICompileTimeMetaProperty> properties = new ArrayList<>();
  private final List<ICompileTimeMetaMethod> methods = new ArrayList<>();
  private final List<ICompileTimeMetaMethod> staticMethods = new ArrayList<>();

  /**
   * Null means no exclusion filter has been supplied yet; it stays null until a non-null filter is
   * combined in.
   */
  @Nullable
  private Function<ICompileTimeMetaMethod, Boolean> methodFilter;

  void addExtension(CtMetaObjectExtension extension) {
    constants.addAll(extension.constants);
    properties.addAll(extension.properties);
    methods.addAll(extension.methods);
    staticMethods.addAll(extension.staticMethods);
    methodFilter = combineFilters(methodFilter, extension.isMethodExcluded);
  }

  void mergeFrom(MetaObjectExtensionAccumulator accumulator) {
    constants.addAll(accumulator.constants);
    properties.addAll(accumulator.properties);
    methods.addAll(accumulator.methods);
    staticMethods.addAll(accumulator.staticMethods);
    // Only the argument's lists and filter are read; the argument itself is left unchanged.
    methodFilter = combineFilters(methodFilter, accumulator.methodFilter);
  }

  private Function<ICompileTimeMetaMethod, Boolean> combineFilters(
      Function<ICompileTimeMetaMethod, Boolean> filter1,
      Function<ICompileTimeMetaMethod, Boolean> filter2) {
    if (filter1 == null) {
      return filter2;
    }
    if (filter2 != null) {
      // A method is excluded if either filter excludes it. E.g. if filter1 returns false and
      // filter2 returns true, the result is true. filter2 is not evaluated when filter1 already
      // returns true.
      return method -> filter1.apply(method) || filter2.apply(method);
    }
    return filter1;
  }

  CtMetaObjectExtension build() {
    return new CtMetaObjectExtension(constants, properties, methods, staticMethods, methodFilter);
  }
}
