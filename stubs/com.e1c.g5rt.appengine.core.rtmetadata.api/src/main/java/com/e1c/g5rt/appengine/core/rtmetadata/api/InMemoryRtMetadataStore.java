// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataId;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataEntry;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The host's rt-metadata store, kept in memory, for the example and the tests. */
public final class InMemoryRtMetadataStore implements IRtMetadataProviderWithDeps, IRtMetadataResolver {

    private final Map<RtMetadataPath, IRtMetadata> objects = new LinkedHashMap<>();

    public InMemoryRtMetadataStore put(RtMetadataId id, IRtMetadata metadata) {
        objects.put(id.getPath(), metadata);
        return this;
    }

    public RtMetadataSnapshot snapshot() {
        return new RtMetadataSnapshot(objects);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Collection<RtMetadataEntry> getChildObjects(RtMetadataPath path, Class<? extends IRtMetadata> metadataClass) {
        return new ArrayList<>(children(objects, path, metadataClass));
    }

    @Override
    public <T extends IRtMetadata> Collection<RtMetadataObject<T>> getChildObjects(RtMetadataPath path, Class<T> metadataClass,
        RtMetadataSnapshot snapshot) {
        return children(snapshot.objects, path, metadataClass);
    }

    @Override
    public IRtMetadata getRtMetadata(RtMetadataId id, RtMetadataSnapshot snapshot) {
        return snapshot.objects.get(id.getPath());
    }

    private static <T extends IRtMetadata> List<RtMetadataObject<T>> children(Map<RtMetadataPath, IRtMetadata> objects,
        RtMetadataPath path, Class<T> metadataClass) {
        List<RtMetadataObject<T>> result = new ArrayList<>();
        for (Map.Entry<RtMetadataPath, IRtMetadata> entry : objects.entrySet()) {
            if (path.equals(entry.getKey().getParent()) && metadataClass.isInstance(entry.getValue())) {
                result.add(new RtMetadataObject<>(entry.getKey(), metadataClass.cast(entry.getValue())));
            }
        }
        return result;
    }
}
