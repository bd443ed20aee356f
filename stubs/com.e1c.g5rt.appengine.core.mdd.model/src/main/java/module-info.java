// Stand-in for the com.e1c.g5rt.appengine.core.mdd.model module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.appengine.core.mdd.model {
    requires transitive com.e1c.annotations;
    requires transitive com.e1c.g5rt.utils.common;
    requires transitive streamsupport;

    exports com.e1c.g5rt.appengine.core.mdd.model.collections;
    exports com.e1c.g5rt.appengine.core.mdd.model.id;
    exports com.e1c.g5rt.appengine.core.mdd.model.markup;
    exports com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;
    exports com.e1c.g5rt.appengine.core.mdd.model.spi;
}
