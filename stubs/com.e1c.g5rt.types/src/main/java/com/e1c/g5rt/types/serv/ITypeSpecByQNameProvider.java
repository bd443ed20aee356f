// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.serv;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

/** Finds a type spec by its qualified name. */
public interface ITypeSpecByQNameProvider {

    @Nullable
    G5TypeSpec findByQName(QName name);
}
