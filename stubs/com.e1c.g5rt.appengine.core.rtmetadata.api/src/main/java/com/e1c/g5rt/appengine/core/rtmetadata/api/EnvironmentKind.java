// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/** Where code runs. */
public enum EnvironmentKind {
    SERVER,
    CLIENT,
    EVERYWHERE
}
