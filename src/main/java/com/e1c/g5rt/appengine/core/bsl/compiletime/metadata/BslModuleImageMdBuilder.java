/*
 * Mutable implementation of BslModuleImageMd that becomes its own finished result. setData,
 * setField or the copying create fill the single data field; build() then checks it and sets the
 * lock flag, after which both setters throw. equals, contentEquals, hashCode and contentHashCode
 * all call build() first. Comparing or hashing an unfinished builder therefore either locks it or
 * throws when data is still null.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.ComparableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.MutableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

public final class BslModuleImageMdBuilder
        implements BslModuleImageMd, MutableRtMetadata, ComparableRtMetadata, RtMetadataBuilder {

    private ModuleImage data;

    /**
     * Becomes true only inside build() and never goes back to false, because build() returns this
     * object rather than a copy.
     */
    private boolean _locked = false;

    private BslModuleImageMdBuilder() {
        super();
    }

    public BslModuleImageMdBuilder setData(ModuleImage value) {
        checkNotLocked();
        data = value;
        return this;
    }

    @Override
    public ModuleImage data() {
        return data;
    }

    public static BslModuleImageMdBuilder create() {
        return new BslModuleImageMdBuilder();
    }

    /**
     * Assigns the field directly instead of calling setData, so the new builder starts unlocked
     * and editable even when the source is already built.
     */
    public static BslModuleImageMdBuilder create(BslModuleImageMd metadata) {
        BslModuleImageMdBuilder builder = create();
        builder.data = metadata.data();
        return builder;
    }

    public void rewrapCollections() {
        // nothing to do
    }

    /**
     * A second call after a successful build does nothing. A null data throws and leaves the
     * builder unlocked, so it can still be filled and built again.
     */
    public BslModuleImageMd build() {
        if (_locked)
            return this;
        if (data == null)
            throw new RtMetadataFieldNotInitializedException("data"); //$NON-NLS-1$
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked)
            throw new RtMetadataLockedException();
    }

    /**
     * Generic by-name setter. A value of the wrong type fails with ClassCastException at the cast,
     * and any name other than "data" is rejected.
     */
    public void setField(String name, Object value) {
        checkNotLocked();
        if (name.equals("data")) //$NON-NLS-1$
            data = (ModuleImage) value;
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
        if (!(obj instanceof BslModuleImageMd))
            return false;
        BslModuleImageMd other = (BslModuleImageMd) obj;
        // build() has already run, so data is non-null here and only the else branch is reached
        // through this builder.
        if (data() == null) {
            if (other.data() != null)
                return false;
        } else {
            if (!data.equals(other.data()))
                return false;
        }

        return true;
    }

    /**
     * For this one-field type it applies exactly the same test as equals, so equal content and
     * equal objects coincide.
     */
    public boolean contentEquals(Object obj) {
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof BslModuleImageMd))
            return false;
        BslModuleImageMd other = (BslModuleImageMd) obj;
        if (data() == null) {
            if (other.data() != null)
                return false;
        } else {
            if (!data.equals(other.data()))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Seed 58, then one 31-step for the field: with a data hash of h the result is 31*58+h =
        // 1798+h.
        int hash = 58;
        if (data != null) {
            hash = 31 * hash + data.hashCode();
        }
        return hash;
    }

    public int contentHashCode() {
        build();
        int hash = 58;
        if (data != null) {
            hash = 31 * hash + data.hashCode();
        }
        return hash;
    }

    /**
     * Returns this builder itself once locked, or throws if data was never set.
     */
    public IRtMetadata toRtMetadata() {
        return build();
    }

}
