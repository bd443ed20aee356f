/*
 * Value key that identifies a BSL module by owner type and environment type. The factory method
 * picks a subclass that stores no environment for the default environment and one that stores it
 * otherwise. Equality, hashing and text all read the environment only through getEnvironmentType,
 * so two keys with the same owner and environment are equal whichever subclass built them.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.Environments;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Objects;

public abstract class BslModuleKey {

  protected final IG5Type ownerType;

  protected abstract IEnvironmentType getEnvironmentType();

  /**
   * environmentType must be non-null because equals is called on it; ownerType may be null and is
   * handled by hashCode and equals.
   */
  public static BslModuleKey of(IG5Type ownerType, IEnvironmentType environmentType) {

    return environmentType.equals(Environments.DEFAULT)
           ? new DefaultEnvironmentBslModuleKey(ownerType)
           : new EnvironmentBslModuleKey(ownerType, environmentType);
  }

  @Override
  public int hashCode() {

    int result = (ownerType != null ? ownerType.hashCode() : 0);
    // Example: an owner hash of 2 and an environment hash of 5 give 31 * 2 + 5 = 67; a null part
    // counts as 0.
    return 31 * result + (getEnvironmentType() != null ? getEnvironmentType().hashCode() : 0);
  }

  @Override
  public boolean equals(Object obj) {

    if (this == obj) {

      return true;
    }
    if (obj == null) {

      return false;
    }
    // Accepting any BslModuleKey subclass is what lets keys built by the two private subclasses
    // compare equal.
    if (!(obj instanceof BslModuleKey)) {

      return false;
    }

    BslModuleKey other = (BslModuleKey) obj;
    return Objects.equals(this.ownerType, other.ownerType)
        && Objects.equals(this.getEnvironmentType(), other.getEnvironmentType());
  }

  @Override
  public String toString() {

    return "BslModuleKey{"
        + "ownerType=" + ownerType
        + ", environmentType=" + getEnvironmentType()
        + '}';
  }

  protected BslModuleKey(IG5Type ownerType) {

    this.ownerType = ownerType;
  }

  private static final class EnvironmentBslModuleKey
      extends BslModuleKey {

    private final IEnvironmentType environmentType;

    @Override
    protected IEnvironmentType getEnvironmentType() {

      return environmentType;
    }

    private EnvironmentBslModuleKey(IG5Type ownerType, IEnvironmentType environmentType) {

      super(ownerType);
      this.environmentType = environmentType;
    }
  }

  private static final class DefaultEnvironmentBslModuleKey
      extends BslModuleKey {

    public DefaultEnvironmentBslModuleKey(IG5Type type) {

      super(type);
    }

    @Override
    protected IEnvironmentType getEnvironmentType() {

      return Environments.DEFAULT;
    }
  }
}
