// Stand-in for the datalayer.views module of the BSL application engine, which no registry serves.
package com.e1c.g5.datalayer.views;

/** Provider of the views of domain entities; handed in by the host. */
public interface IViewProvider {
}
