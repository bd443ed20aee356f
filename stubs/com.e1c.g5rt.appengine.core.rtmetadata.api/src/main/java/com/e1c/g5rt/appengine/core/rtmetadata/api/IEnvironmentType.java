// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/** An environment that code is compiled for and runs in. */
public interface IEnvironmentType {

    /** @return the id of the environment, a segment of rt-metadata paths */
    String id();
}
