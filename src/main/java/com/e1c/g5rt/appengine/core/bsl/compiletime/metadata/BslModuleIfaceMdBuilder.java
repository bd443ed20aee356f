/*
 * Mutable builder that is also the finished module-interface record. setData and setField fill in
 * the interface until build checks that it is present and locks the object; any later setter
 * throws RtMetadataLockedException. equals, contentEquals, hashCode, contentHashCode and
 * toRtMetadata all call build first, so they lock the builder, or throw if data is still null.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.ComparableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;

public final class BslModuleIfaceMdBuilder
    implements
      BslModuleIfaceMd,
      RtMetadataBuilder,
      ComparableRtMetadata {
  private ModuleInterface data;

  private boolean _locked = false;

  private BslModuleIfaceMdBuilder() {
    super();
  }

  public BslModuleIfaceMdBuilder setData(ModuleInterface data) {
    checkNotLocked();
    this.data = data;
    return this;
  }

  @Override
  public ModuleInterface data() {
    return data;
  }

  /* Metadata builder creation */
  public static BslModuleIfaceMdBuilder create() {
    return new BslModuleIfaceMdBuilder();
  }

  /**
   * Copies the source's data reference without lock checks, so the new builder stays editable
   * until build.
   */
  public static BslModuleIfaceMdBuilder create(BslModuleIfaceMd source) {
    BslModuleIfaceMdBuilder builder = create();
    builder.data = source.data();
    return builder;
  }

  /* Collections rewrap */
  public void rewrapCollections() {
  }

  public BslModuleIfaceMd build() {
    // Once locked, the record was already validated, so build just returns it again.
    if (_locked)
      return this;

    if (data == null)
      throw new RtMetadataFieldNotInitializedException("data");
    // The lock is set only after validation passes; a failed build leaves the builder editable.
    _locked = true;
    return this;
  }

  private void checkNotLocked() {
    if (_locked)
      throw new RtMetadataLockedException();
  }

  @Override
  public void setField(String fieldName, Object fieldValue) {
    // Rejects any change after locking. Only the name "data" is accepted, and a value of the wrong
    // type fails at the cast.
    checkNotLocked();
    if (fieldName.equals("data")) {
      data = (ModuleInterface) fieldValue;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + fieldName);
  }

  @Override
  public boolean equals(Object obj) {
    // Locks the builder, or throws if data is null, before any comparison is made.
    build();

    if (obj == this) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    if (!(obj instanceof BslModuleIfaceMd)) {
      return false;
    }

    BslModuleIfaceMd other = (BslModuleIfaceMd) obj;

    if (data() == null) {
      if (other.data() != null) {
        return false;
      }
    } else if (!data.equals(other.data())) {
      return false;
    }

    return true;
  }

  @Override
  public boolean contentEquals(Object obj) {
    build();

    if (obj == this) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    if (!(obj instanceof BslModuleIfaceMd)) {
      return false;
    }

    BslModuleIfaceMd other = (BslModuleIfaceMd) obj;

    if (data() == null) {
      if (other.data() != null) {
        return false;
      }
    } else if (!data.equals(other.data())) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    build();

    final int prime = 31;
    // With data hash d, the result is 31 * 58 + d = 1798 + d. A builder without data never reaches
    // this line, because build throws first.
    int result = 58;

    if (data != null) {
      result = prime * result + data.hashCode();
    }

    return result;
  }

  @Override
  public int contentHashCode() {
    build();

    final int prime = 31;
    int result = 58;

    if (data != null) {
      result = prime * result + data.hashCode();
    }

    return result;
  }

  @Override
  public IRtMetadata toRtMetadata() {
    // Returns this same object once it is validated and locked.
    return build();
  }
}
