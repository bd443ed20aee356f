// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.types.utils;

/** The namespaces visible where a name is written; handed on by the compiler. */
public interface INamespaceContext {
}
