// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/** The generic readable map type. */
public final class ReadableMapG5Type extends G5SimpleType {

    public static final ReadableMapG5Type INSTANCE = new ReadableMapG5Type();

    private static final QNames QNAMES = QNames.create(StdBaseNs.STD, "ReadableMap", "ЧитаемоеСоответствие");

    private ReadableMapG5Type() {
    }

    /** @return the map type with these key and value types */
    public static G5GenType of(G5TypeSet keyTypes, G5TypeSet valueTypes) {
        return new G5GenType(INSTANCE, List.of(keyTypes, valueTypes));
    }

    @Override
    public String getUniqueId() {
        return "Std::ReadableMap";
    }

    @Override
    public QNames getQNames() {
        return QNAMES;
    }
}
