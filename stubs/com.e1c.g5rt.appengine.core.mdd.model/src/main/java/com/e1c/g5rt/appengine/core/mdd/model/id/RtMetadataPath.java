// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.id;

import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The path of an rt-metadata object: its segments from the root. */
public final class RtMetadataPath implements RtMetadataId {

    private final List<String> segments;

    private RtMetadataPath(List<String> segments) {
        this.segments = List.copyOf(segments);
    }

    public static RtMetadataPath of(String... segments) {
        return new RtMetadataPath(Arrays.asList(segments));
    }

    public RtMetadataPath append(String segment) {
        List<String> result = new ArrayList<>(segments);
        result.add(segment);
        return new RtMetadataPath(result);
    }

    /** @return the path without its last segment, or {@code null} for a root */
    @Nullable
    public RtMetadataPath getParent() {
        return segments.size() < 2 ? null : new RtMetadataPath(segments.subList(0, segments.size() - 1));
    }

    public String getLastSegment() {
        return segments.get(segments.size() - 1);
    }

    @Override
    public RtMetadataPath getPath() {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RtMetadataPath && segments.equals(((RtMetadataPath) obj).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
