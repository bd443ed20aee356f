// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/** Gives the rt-metadata of the project with that of its dependencies; the host's. */
public interface IRtMetadataProviderWithDeps extends IRtMetadataProvider {
}
