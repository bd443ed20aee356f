// Stand-in for the com.e1c.g5rt.utils.common module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.utils.common;

/** Language of names and messages: English or Russian. */
public enum LangAlias {
    EN,
    RU;

    public static final LangAlias DEFAULT = EN;
}
