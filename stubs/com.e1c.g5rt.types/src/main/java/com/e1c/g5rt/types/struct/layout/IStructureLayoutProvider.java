// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.struct.IG5StructuralType;

/** Gives the layouts of structural types; handed in by the host. */
public interface IStructureLayoutProvider {

    IStructureLayout getLayout(IG5StructuralType type);
}
