// Stand-in for the com.e1c.g5rt.appengine.core.commons module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.appengine.core.commons {
    requires transitive javax.inject;

    exports com.e1c.g5rt.appengine.core.commons.di;
}
