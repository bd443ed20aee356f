// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

/** A type. */
public interface IG5Type extends IG5TypeRef {

    String getUniqueId();

    QNames getQNames();
}
