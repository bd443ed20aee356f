// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.serialization module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.appengine.core.rtmetadata.serialization {
    requires transitive com.e1c.g5rt.appengine.core.mdd.common;

    exports com.e1c.g5rt.appengine.core.rtmetadata.serialization;
    exports com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;
}
