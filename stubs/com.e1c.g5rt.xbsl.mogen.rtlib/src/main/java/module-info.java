// Stand-in for the com.e1c.g5rt.xbsl.mogen.rtlib module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.xbsl.mogen.rtlib {
    requires transitive com.e1c.g5rt.xbsl.api;

    exports com.e1c.g5rt.xbsl.mogen.rtlib;
}
