// Stand-in for the com.e1c.g5rt.xbsl.engine module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.engine.image;

import java.util.Arrays;
import java.util.Objects;

/** The compiled code of a module; the engine runs it. */
public final class ModuleImage {

    private final String name;
    private final byte[] code;

    public ModuleImage(String name, byte[] code) {
        this.name = name;
        this.code = code.clone();
    }

    public String getName() {
        return name;
    }

    public byte[] getCode() {
        return code.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ModuleImage && name.equals(((ModuleImage) obj).name) && Arrays.equals(code, ((ModuleImage) obj).code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, Arrays.hashCode(code));
    }

    @Override
    public String toString() {
        return "ModuleImage " + name + " (" + code.length + " bytes)";
    }
}
