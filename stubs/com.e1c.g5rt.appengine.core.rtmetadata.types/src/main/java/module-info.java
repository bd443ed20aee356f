// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.types module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.appengine.core.rtmetadata.types {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;

    exports com.e1c.g5rt.appengine.core.rtmetadata.types.spi;
}
