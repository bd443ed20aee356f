/*
 * Declares the runtime metadata record that holds a BSL module's interface, with helpers that
 * build its storage path under the modIface root. Each helper extends the previous one: the
 * type-level root appends the type's unique id, the environment-level root adds the environment
 * type id, and getPath adds the module namespace string. So, for the same arguments, each shorter
 * path is a prefix of the longer ones.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IdentifiedType;
import com.e1c.g5rt.appengine.core.mdd.model.id.MetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;

/**
 * Содержит информацию об интерфейсе BSL-модуля. Путь:
 * /modIface/<unique type id>/<environment type id>/<module namespace>
 */
@RtMetadataType(name = "BslModuleIfaceMd")
public interface BslModuleIfaceMd extends IRtMetadata {

  MetadataPath<BslModuleIfaceMd> ROOT_PATH = new MetadataPath<>(BslModuleIfaceMd.class,
      "modIface");

  static MetadataPath<BslModuleIfaceMd> getRootPath() {
    return ROOT_PATH;
  }

  /**
   * Returns a prefix that covers every environment of one type; it stops before the environment
   * id.
   */
  static MetadataPath<BslModuleIfaceMd> getRootForTypePath(
      IdentifiedType typeUqId) {
    return getRootPath()
        .append(typeUqId.getUniqueId());
  }

  static MetadataPath<BslModuleIfaceMd> getRootForTypePath(
      IdentifiedType typeUqId, IEnvironmentType environmentType) {
    return getRootForTypePath(typeUqId)
        .append(environmentType.id());
  }

  static MetadataPath<BslModuleIfaceMd> getPath(
      IdentifiedType typeUqId, IEnvironmentType environmentType, Namespace moduleNs) {
    return getRootForTypePath(typeUqId, environmentType)
        .append(moduleNs.asString());
  }


  /**
   * The record's only field; the builder's build rejects a null value.
   */
  @RtMetadataField
  ModuleInterface data();
}
