/*
 * Declares the runtime metadata record that stores a BSL module's position table and module id,
 * plus helpers that build its storage path. Paths start at the modDbg root and then append the
 * type's unique id, the environment type id and the module namespace string, in that order.
 * getRootForTypePath stops after the environment id, so it is a prefix of every getPath result for
 * the same type and environment.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IdentifiedType;
import com.e1c.g5rt.appengine.core.mdd.model.id.MetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.xbsl.api.PositionTable;

/**
 * Содержит таблицу позиций и идентификатор BSL-модуля. Путь:
 * /modDbg/<unique type id>/<environment type id>/<module namespace>
 */
@RtMetadataType(name = "BslModuleDebugMd")
public interface BslModuleDebugMd extends IRtMetadata {

  MetadataPath<BslModuleDebugMd> ROOT_PATH = new MetadataPath<>(BslModuleDebugMd.class,
      "modDbg");

  static MetadataPath<BslModuleDebugMd> getRootPath() {
    return ROOT_PATH;
  }

  static MetadataPath<BslModuleDebugMd> getRootForTypePath(
      IdentifiedType typeUqId, IEnvironmentType environmentType) {
    return getRootPath()
        .append(typeUqId.getUniqueId())
        .append(environmentType.id());
  }

  static MetadataPath<BslModuleDebugMd> getPath(
      IdentifiedType typeUqId, IEnvironmentType environmentType, Namespace moduleNs) {
    return getRootPath()
        .append(typeUqId.getUniqueId())
        .append(environmentType.id())
        .append(moduleNs.asString());
  }

  /**
   * BslModuleDebugMdBuilder.build rejects a record that is missing this field or moduleId.
   */
  @RtMetadataField
  PositionTable data();

  @RtMetadataField
  String moduleId();
}
