// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

/** What a debugger needs of a module: its position table, its id and its owner's name. */
public final class DebugInfo {

    private final PositionTable positionTable;
    private final String moduleId;
    private final String ownerName;

    public DebugInfo(PositionTable positionTable, String moduleId, String ownerName) {
        this.positionTable = positionTable;
        this.moduleId = moduleId;
        this.ownerName = ownerName;
    }

    public PositionTable getPositionTable() {
        return positionTable;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getOwnerName() {
        return ownerName;
    }
}
