// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.model.id;

/**
 * The path of rt-metadata of one kind.
 *
 * @param <T> the rt-metadata interface stored under the path
 */
public final class MetadataPath<T> implements RtMetadataId {

    private final Class<T> metadataClass;
    private final RtMetadataPath path;

    public MetadataPath(Class<T> metadataClass, String root) {
        this(metadataClass, RtMetadataPath.of(root));
    }

    private MetadataPath(Class<T> metadataClass, RtMetadataPath path) {
        this.metadataClass = metadataClass;
        this.path = path;
    }

    public MetadataPath<T> append(String segment) {
        return new MetadataPath<>(metadataClass, path.append(segment));
    }

    @Override
    public RtMetadataPath getPath() {
        return path;
    }

    @Override
    public String toString() {
        return path + " (" + metadataClass.getSimpleName() + ")";
    }
}
