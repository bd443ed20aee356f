// Stand-in for the com.e1c.g5rt.xbsl.language.model module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.xbsl.language.model {
    requires transitive com.e1c.g5rt.types;

    exports com.e1c.g5rt.xbsl.language.model;
}
