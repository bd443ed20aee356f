// Stand-in for the com.e1c.g5rt.xbsl.language module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.xbsl.language {
    exports com.e1c.g5rt.xbsl.language.parser;
}
