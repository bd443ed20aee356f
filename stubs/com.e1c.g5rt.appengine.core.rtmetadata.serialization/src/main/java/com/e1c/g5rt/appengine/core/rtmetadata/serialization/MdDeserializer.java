// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.serialization module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.appengine.core.rtmetadata.serialization;

import com.e1c.g5rt.appengine.core.mdd.common.value.ValueMd;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java8.util.function.Function;

/** Reads value metadata, resolving its types through the functions; handed in by the host. */
public interface MdDeserializer {

    ValueMd deserialize(ByteString bytes, Function<String, G5TypeSpec> typeSpecByName,
        Function<QName, G5TypeSpec> typeSpecByQName);
}
