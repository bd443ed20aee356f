/*
 * A metadata type whose environment, access environment, visibility scope, abstract flag, type
 * class and reference list are public mutable fields, so a test can reshape one instance between
 * calls. Every getter reads the current field value, so a change shows up on the next call. Its
 * unique id and qualified names come from the constructor's namespace and its English and Russian
 * names, and it serves as its own spec.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.common.types.ClassTypeSpec;
import com.e1c.g5rt.appengine.core.mdd.common.types.EnvironmentAwareType;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddObjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaObjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetadataTypeSpec;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.ArrayList;
import java.util.List;

/**
 * A metadata type as the host makes it, for the tests and the example.
 */
public final class TestMetaType extends G5TypeSpec
    implements MddObjectType, MetadataTypeSpec, MetaObjectType, EnvironmentAwareType, ClassTypeSpec {

  /**
   * getReferenceSet reads this list live, so types added after construction are reported by later
   * calls.
   */
  public final List<MetaObjectType> references = new ArrayList<>();
  /**
   * Both getEnvironmentKind and availabilityEnvironment return this field; accessEnvironment reads
   * the separate access field instead.
   */
  public EnvironmentKind environment = EnvironmentKind.SERVER;
  public EnvironmentKind access = EnvironmentKind.SERVER;
  public VisibilityScope scope = VisibilityScope.GLOBAL;
  public boolean isAbstract;
  public TypeClass<?> typeClass;

  private final QNames qNames;

  public TestMetaType(String namespace, String en, String ru) {
    // The namespace string is used as both its English and its Russian term.
    this.qNames = QNames.create(NamespaceTerm.create(namespace, namespace), en, ru);
  }

  @Override
  public String getUniqueId() {
    // The English qualified name, so two instances with the same namespace and English name share
    // an id.
    return qNames.en().toString();
  }

  @Override
  public QNames getQNames() {
    return qNames;
  }

  @Override
  public EnvironmentKind getEnvironmentKind() {
    return environment;
  }

  @Override
  public G5TypeSpec getSpec() {
    return this;
  }

  @Override
  public boolean isAbstract() {
    return isAbstract;
  }

  @Override
  public VisibilityScope getVisibilityScope() {
    return scope;
  }

  @Override
  public ReferenceSet getReferenceSet() {
    // Each call yields a new reference set that reads this list rather than a copy of it.
    return () -> references;
  }

  @Override
  public EnvironmentKind accessEnvironment() {
    return access;
  }

  @Override
  public EnvironmentKind availabilityEnvironment() {
    return environment;
  }

  @Override
  public TypeClass<?> getTypeClass() {
    return typeClass;
  }
}
