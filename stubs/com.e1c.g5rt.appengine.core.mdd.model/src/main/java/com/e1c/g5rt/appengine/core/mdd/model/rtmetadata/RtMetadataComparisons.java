// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

import com.e1c.annotations.Nullable;

/** Content comparison of rt-metadata that may be absent. */
public final class RtMetadataComparisons {

    private RtMetadataComparisons() {
    }

    public static boolean contentEquals(@Nullable ComparableRtMetadata left, @Nullable Object right) {
        return left == null ? right == null : left.contentEquals(right);
    }

    public static int contentHashCode(@Nullable ComparableRtMetadata metadata) {
        return metadata == null ? 0 : metadata.contentHashCode();
    }
}
