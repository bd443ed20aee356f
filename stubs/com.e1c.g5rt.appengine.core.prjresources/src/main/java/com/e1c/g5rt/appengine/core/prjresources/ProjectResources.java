// Stand-in for the com.e1c.g5rt.appengine.core.prjresources module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.prjresources;

/** Resources of the project; handed in by the host. */
public interface ProjectResources {
}
