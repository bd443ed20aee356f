// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

import java.util.Arrays;

/** The source line of each instruction of a compiled module. */
public final class PositionTable {

    private final int[] lines;

    public PositionTable(int[] lines) {
        this.lines = lines.clone();
    }

    public int[] getLines() {
        return lines.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PositionTable && Arrays.equals(lines, ((PositionTable) obj).lines);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(lines);
    }

    @Override
    public String toString() {
        return "PositionTable" + Arrays.toString(lines);
    }
}
