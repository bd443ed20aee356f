// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

/** A constructor of a type at run time, by its index. */
public interface IMetaConstructor {

    int getIndex();

    IParameterCollection getParameters();
}
