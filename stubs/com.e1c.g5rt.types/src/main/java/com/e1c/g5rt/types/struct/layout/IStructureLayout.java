// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.struct.layout;

/** The memory layout of a structural type; made by the host. */
public interface IStructureLayout {
}
