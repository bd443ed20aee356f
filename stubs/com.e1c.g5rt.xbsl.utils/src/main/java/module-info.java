// Stand-in for the com.e1c.g5rt.xbsl.utils module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.xbsl.utils {
    requires transitive com.e1c.g5rt.xbsl.api;

    exports com.e1c.g5rt.xbsl.utils.compiletime;
}
