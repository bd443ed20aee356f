// Stand-in for the datalayer.typemirrors module of the BSL application engine, which no registry serves.
package com.e1c.g5.datalayer.typemirrors;

/** Converter between a mirror and a view of domain entity data; handed in by the host. */
public interface BaseValueConverter<T> {
}
