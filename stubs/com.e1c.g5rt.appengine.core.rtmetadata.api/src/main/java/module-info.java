// Stand-in for the com.e1c.g5rt.appengine.core.rtmetadata.api module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.appengine.core.rtmetadata.api {
    requires transitive com.e1c.g5rt.appengine.core.mdd.model;

    exports com.e1c.g5rt.appengine.core.rtmetadata.api;
}
