// Stand-in for the datalayer.typemirrors module of the BSL application engine, which no registry serves.
module datalayer.typemirrors {
    exports com.e1c.g5.datalayer.typemirrors;
    exports com.e1c.g5.datalayer.typemirrors.spi;
}
