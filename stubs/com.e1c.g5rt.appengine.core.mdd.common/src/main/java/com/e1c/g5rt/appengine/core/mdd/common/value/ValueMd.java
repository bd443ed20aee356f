// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.mdd.common.value;

/** The metadata of a value, such as a constant's; made and read by the host's serializers. */
public interface ValueMd {
}
