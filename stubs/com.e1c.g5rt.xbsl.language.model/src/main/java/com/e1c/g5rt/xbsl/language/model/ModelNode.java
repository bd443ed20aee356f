// Stand-in for the com.e1c.g5rt.xbsl.language.model module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.language.model;

/** A node of the model of parsed BSL source that the compiler hands on. */
public interface ModelNode extends LanguageModel {
}
