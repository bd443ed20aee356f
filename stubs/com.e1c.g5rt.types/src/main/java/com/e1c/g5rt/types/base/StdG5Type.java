// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/** A base type of the standard namespace. */
abstract class StdG5Type extends G5SimpleType {

    private final QNames qNames;

    StdG5Type(String en, String ru) {
        this.qNames = QNames.create(StdBaseNs.STD, en, ru);
    }

    @Override
    public String getUniqueId() {
        return "Std::" + qNames.getName();
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }
}
