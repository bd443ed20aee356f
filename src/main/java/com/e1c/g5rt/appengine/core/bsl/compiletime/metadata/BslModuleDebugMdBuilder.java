/*
 * Mutable builder that is also the finished record. Setters and setField fill in the position
 * table and module id until build checks that both are present and locks the object; after that,
 * build returns the same instance and any setter throws RtMetadataLockedException. equals,
 * contentEquals, hashCode, contentHashCode and toRtMetadata each call build first. So using the
 * builder in a comparison or as a hash key locks it, or throws if a field is still null.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.ComparableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.xbsl.api.PositionTable;

public final class BslModuleDebugMdBuilder
    implements
      BslModuleDebugMd,
      RtMetadataBuilder,
      ComparableRtMetadata {
  private PositionTable data;

  private String moduleId;

  /**
   * Set by a successful build and never cleared afterwards.
   */
  private boolean _locked = false;

  private BslModuleDebugMdBuilder() {
    super();
  }

  public BslModuleDebugMdBuilder setData(PositionTable data) {
    checkNotLocked();
    this.data = data;
    return this;
  }

  @Override
  public PositionTable data() {
    return data;
  }

  public BslModuleDebugMdBuilder setModuleId(String moduleId) {
    checkNotLocked();
    this.moduleId = moduleId;
    return this;
  }

  @Override
  public String moduleId() {
    return moduleId;
  }

  /* Metadata builder creation */
  public static BslModuleDebugMdBuilder create() {
    return new BslModuleDebugMdBuilder();
  }

  /**
   * Copies the source's field references directly, without lock checks. The new builder starts
   * unlocked, so its fields can still be changed before build.
   */
  public static BslModuleDebugMdBuilder create(BslModuleDebugMd source) {
    BslModuleDebugMdBuilder builder = create();
    builder.data = source.data();
    builder.moduleId = source.moduleId();
    return builder;
  }

  /* Collections rewrap */
  public void rewrapCollections() {
  }

  public BslModuleDebugMd build() {
    // A locked instance was already validated, so repeat calls return at once with no further
    // checks.
    if (_locked)
      return this;

    if (data == null)
      throw new RtMetadataFieldNotInitializedException("data");
    if (moduleId == null)
      throw new RtMetadataFieldNotInitializedException("moduleId");
    // Locking happens only after both checks pass, so a failed build leaves the builder editable.
    _locked = true;
    return this;
  }

  private void checkNotLocked() {
    if (_locked)
      throw new RtMetadataLockedException();
  }

  @Override
  public void setField(String fieldName, Object fieldValue) {
    checkNotLocked();
    if (fieldName.equals("data")) {
      data = (PositionTable) fieldValue;
      return;
    }
    if (fieldName.equals("moduleId")) {
      moduleId = (String) fieldValue;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + fieldName);
  }

  @Override
  public boolean equals(Object obj) {
    // Locks the builder or throws if a field is missing, so equality is only reached for complete
    // records.
    build();

    if (obj == this) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    if (!(obj instanceof BslModuleDebugMd)) {
      return false;
    }

    // The other object may be any implementation of the interface, not only a builder, so its
    // fields are read through the accessors.
    BslModuleDebugMd other = (BslModuleDebugMd) obj;

    if (data() == null) {
      if (other.data() != null) {
        return false;
      }
    } else if (!data.equals(other.data())) {
      return false;
    }

    if (moduleId() == null) {
      if (other.moduleId() != null) {
        return false;
      }
    } else if (!moduleId.equals(other.moduleId())) {
      return false;
    }

    return true;
  }

  @Override
  public boolean contentEquals(Object obj) {
    // Uses the same field-by-field comparison as equals, and locks the builder the same way.
    build();

    if (obj == this) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    if (!(obj instanceof BslModuleDebugMd)) {
      return false;
    }

    BslModuleDebugMd other = (BslModuleDebugMd) obj;

    if (data() == null) {
      if (other.data() != null) {
        return false;
      }
    } else if (!data.equals(other.data())) {
      return false;
    }

    if (moduleId() == null) {
      if (other.moduleId() != null) {
        return false;
      }
    } else if (!moduleId.equals(other.moduleId())) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    build();

    final int prime = 31;
    // Uses seed 58 and multiplier 31. With data hash d and module id hash m, the result is 31 *
    // (31 * 58 + d) + m = 55738 + 31d + m, computed in int arithmetic that wraps on overflow.
    int result = 58;

    if (data != null) {
      result = prime * result + data.hashCode();
    }

    if (moduleId != null) {
      result = prime * result + moduleId.hashCode();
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

    if (moduleId != null) {
      result = prime * result + moduleId.hashCode();
    }

    return result;
  }

  @Override
  public IRtMetadata toRtMetadata() {
    // Returns this same object once it is validated and locked.
    return build();
  }
}
