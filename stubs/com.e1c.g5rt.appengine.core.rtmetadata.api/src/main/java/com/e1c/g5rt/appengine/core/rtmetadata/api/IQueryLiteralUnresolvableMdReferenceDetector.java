// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/** Detects metadata references in query literals that cannot be resolved; handed in by the host. */
public interface IQueryLiteralUnresolvableMdReferenceDetector {
}
