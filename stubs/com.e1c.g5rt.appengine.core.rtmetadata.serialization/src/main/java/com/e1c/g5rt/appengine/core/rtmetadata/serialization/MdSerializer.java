// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.serialization module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.serialization;

import com.e1c.g5rt.appengine.core.mdd.common.value.ValueMd;
import com.e1c.g5rt.bytes.ByteString;

/** Writes value metadata; handed in by the host. */
public interface MdSerializer {

    ByteString serialize(ValueMd value);
}
