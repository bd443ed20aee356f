// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.utils;

/** Where a type can be seen, from the narrowest to the widest. */
public enum VisibilityScope {
    SUBSYSTEM,
    PROJECT,
    GLOBAL;

    /** @return this scope narrowed to the scope of its owner */
    public VisibilityScope getEffectiveScope(VisibilityScope ownerScope) {
        return ownerScope.ordinal() < ordinal() ? ownerScope : this;
    }
}
