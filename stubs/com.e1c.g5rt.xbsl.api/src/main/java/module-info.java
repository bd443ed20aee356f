// Stand-in for the com.e1c.g5rt.xbsl.api module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.xbsl.api {
    requires transitive com.e1c.g5rt.types;
    requires transitive streamsupport;

    exports com.e1c.g5rt.xbsl.api;
    exports com.e1c.g5rt.xbsl.api.extensions;
}
