// Stand-in for the com.e1c.g5rt.utils.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.utils.common;

/** An enum written under its serialization name. */
public interface ISerializableEnum {
    String getSerializationName();
}
