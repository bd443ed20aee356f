// Stand-in for the datalayer.typemirrors module of the BSL application engine, which no registry serves.
package com.e1c.g5.datalayer.typemirrors.spi;

/** Registry of the data layer's type mirrors; handed in by the host. */
public interface ITypeMirrorRegistry<T> {
}
