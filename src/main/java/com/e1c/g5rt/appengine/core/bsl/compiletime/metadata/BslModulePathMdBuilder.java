/*
 * Mutable implementation of BslModulePathMd that becomes its own finished result. ownerType and
 * namespace are filled through the setters, setField or the copying create; build() then requires
 * both to be non-null and locks out further changes. Comparison and hashing call build() first, so
 * they throw on an incomplete builder and lock a complete one. Equality and the hash use both
 * fields, ownerType first, then namespace.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.MdType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.ComparableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.MutableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.Namespace;

public final class BslModulePathMdBuilder
        implements BslModulePathMd, MutableRtMetadata, ComparableRtMetadata, RtMetadataBuilder {

    private MdType ownerType;

    private Namespace namespace;

    /**
     * Flips to true only in build() and never back, so once it is set every setter throws
     * RtMetadataLockedException.
     */
    private boolean _locked = false;

    private BslModulePathMdBuilder() {
        super();
    }

    public BslModulePathMdBuilder setOwnerType(MdType value) {
        checkNotLocked();
        ownerType = value;
        return this;
    }

    @Override
    public MdType ownerType() {
        return ownerType;
    }

    public BslModulePathMdBuilder setNamespace(Namespace value) {
        checkNotLocked();
        namespace = value;
        return this;
    }

    @Override
    public Namespace namespace() {
        return namespace;
    }

    public static BslModulePathMdBuilder create() {
        return new BslModulePathMdBuilder();
    }

    /**
     * Fields are assigned directly, so the copy starts unlocked whatever state the source is in.
     * Null values are carried over and are only rejected when build() runs.
     */
    public static BslModulePathMdBuilder create(BslModulePathMd metadata) {
        BslModulePathMdBuilder builder = create();
        builder.ownerType = metadata.ownerType();
        builder.namespace = metadata.namespace();
        return builder;
    }

    public void rewrapCollections() {
        // nothing to do
    }

    /**
     * ownerType is checked before namespace, so when both are missing the exception names
     * ownerType. A failed build leaves the builder unlocked and still editable.
     */
    public BslModulePathMd build() {
        if (_locked)
            return this;
        if (ownerType == null)
            throw new RtMetadataFieldNotInitializedException("ownerType"); //$NON-NLS-1$
        if (namespace == null)
            throw new RtMetadataFieldNotInitializedException("namespace"); //$NON-NLS-1$
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked)
            throw new RtMetadataLockedException();
    }

    /**
     * The name must match exactly. A value of the wrong class fails with ClassCastException, and
     * an unknown name throws IllegalArgumentException.
     */
    public void setField(String name, Object value) {
        checkNotLocked();
        if (name.equals("ownerType")) //$NON-NLS-1$
            ownerType = (MdType) value;
        else if (name.equals("namespace")) //$NON-NLS-1$
            namespace = (Namespace) value;
        else
            throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
    }

    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof BslModulePathMd))
            return false;
        BslModulePathMd other = (BslModulePathMd) obj;
        // After build() both fields are non-null, so the null branches here are not reached
        // through this builder.
        if (ownerType() == null) {
            if (other.ownerType() != null)
                return false;
        } else {
            if (!ownerType.equals(other.ownerType()))
                return false;
        }

        if (namespace() == null) {
            if (other.namespace() != null)
                return false;
        } else {
            if (!namespace.equals(other.namespace()))
                return false;
        }

        return true;
    }

    /**
     * Applies the same two field comparisons as equals, so the two methods agree for every input.
     */
    public boolean contentEquals(Object obj) {
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof BslModulePathMd))
            return false;
        BslModulePathMd other = (BslModulePathMd) obj;
        if (ownerType() == null) {
            if (other.ownerType() != null)
                return false;
        } else {
            if (!ownerType.equals(other.ownerType()))
                return false;
        }

        if (namespace() == null) {
            if (other.namespace() != null)
                return false;
        } else {
            if (!namespace.equals(other.namespace()))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Seed 58, and each field is folded in as 31*hash+fieldHash: with hashes o and n the
        // result is 31*(31*58+o)+n = 55738+31o+n.
        int hash = 58;
        if (ownerType != null) {
            hash = 31 * hash + ownerType.hashCode();
        }
        if (namespace != null) {
            hash = 31 * hash + namespace.hashCode();
        }
        return hash;
    }

    public int contentHashCode() {
        build();
        int hash = 58;
        if (ownerType != null) {
            hash = 31 * hash + ownerType.hashCode();
        }
        if (namespace != null) {
            hash = 31 * hash + namespace.hashCode();
        }
        return hash;
    }

    /**
     * Returns this builder itself once locked, or throws if either field is missing.
     */
    public IRtMetadata toRtMetadata() {
        return build();
    }

}
