// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;

/** The parameters of a constructor or method. */
public interface IParameterCollection {

    int getParameterCount();

    String getParameterName(int index, LangAlias language);

    Collection<? extends IG5TypeRef> getParameterTypes(int index);
}
