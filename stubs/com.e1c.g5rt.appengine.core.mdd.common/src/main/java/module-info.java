// Stand-in for the com.e1c.g5rt.appengine.core.mdd.common module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.appengine.core.mdd.common {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;

    exports com.e1c.g5rt.appengine.core.mdd.common.environments;
    exports com.e1c.g5rt.appengine.core.mdd.common.spi;
    exports com.e1c.g5rt.appengine.core.mdd.common.types;
    exports com.e1c.g5rt.appengine.core.mdd.common.types.providers;
    exports com.e1c.g5rt.appengine.core.mdd.common.value;
}
