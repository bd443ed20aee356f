// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.G5TypeSpec;

/** Gives the layout of any type spec. */
public interface IStructureLayoutExProvider {

    IStructureLayout getLayoutEx(G5TypeSpec type);
}
