/**
 * Declares the BSL compile-time module. It reads Jackson, Guava, Dagger, javax.inject and platform
 * modules for types, metadata, serialization and the xbsl compiler and engine. It exports both its
 * public and internal packages to every reader and opens two packages for reflection to named
 * modules only.
 */
module com.e1c.g5rt.appengine.core.bsl.compiletime {
  requires com.fasterxml.jackson.annotation;
  requires com.fasterxml.jackson.core;
  requires com.fasterxml.jackson.databind;
  requires com.google.common;
  requires dagger;
  requires javax.inject;

  requires java.compiler;
  // Supplies the java8.util backports, such as Supplier and Maps.computeIfAbsent, that are used in
  // this package.
  requires streamsupport_all;

  requires com.e1c.annotations;
  requires com.e1c.g5i18n;
  requires datalayer.types;
  requires datalayer.views;
  requires com.e1c.g5rt.appengine.core.cache.espi;
  requires com.e1c.g5rt.appengine.core.commons;
  requires com.e1c.g5rt.appengine.core.mdd.common;
  requires com.e1c.g5rt.appengine.core.mdd.model;
  requires com.e1c.g5rt.serialization;
  requires com.e1c.g5rt.types;
  requires com.e1c.g5rt.utils.common;
  requires com.e1c.g5rt.xbsl.api;
  requires com.e1c.g5rt.xbsl.compiler;
  requires com.e1c.g5rt.xbsl.engine;
  requires com.e1c.g5rt.xbsl.mogen.annotations;
  requires com.e1c.g5rt.xbsl.mogen.rtlib;
  requires com.e1c.g5rt.xbsl.serializer;
  requires com.e1c.g5rt.xbsl.utils;
  requires com.e1c.g5rt.xbsl.language;
  requires com.e1c.g5rt.appengine.core.rtmetadata.api;
  requires com.e1c.g5rt.appengine.core.rtmetadata.serialization;
  requires com.e1c.g5rt.appengine.core.rtmetadata.types;
  requires com.e1c.g5rt.xbsl.language.model;

  exports com.e1c.g5rt.appengine.core.bsl.compiletime;
  exports com.e1c.g5rt.appengine.core.bsl.compiletime.api;
  exports com.e1c.g5rt.appengine.core.bsl.compiletime.component;
  exports com.e1c.g5rt.appengine.core.bsl.compiletime.environment;
  exports com.e1c.g5rt.appengine.core.bsl.compiletime.extensions;
  exports com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;
  exports com.e1c.g5rt.appengine.core.bsl.compiletime.spi;
  exports com.e1c.g5rt.appengine.core.bsl.compiletime.util;

  // These internal packages are exported unqualified, so any module that reads this one can
  // compile against them.
  exports com.e1c.g5rt.appengine.core.bsl.compiletime.internal;
  exports com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment;
  exports com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions;

  // An opens directive grants deep reflective access at run time and is limited to the listed
  // modules here; exports alone would not allow reflection on non-public members.
  opens com.e1c.g5rt.appengine.core.bsl.compiletime.internal to com.e1c.g5i18n;
  opens com.e1c.g5rt.appengine.core.bsl.compiletime.metadata to com.e1c.g5rt.appengine.core.mdd.common, com.e1c.g5rt.appengine.core.mdd.generator, com.e1c.g5rt.appengine.core.mdd.model;

  requires com.e1c.g5rt.appengine.core.prjresources;
  requires datalayer.typemirrors;
}
