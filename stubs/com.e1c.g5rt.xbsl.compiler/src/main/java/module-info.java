// Stand-in for the com.e1c.g5rt.xbsl.compiler module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.xbsl.compiler {
    requires transitive com.e1c.g5rt.xbsl.engine;
    requires transitive com.e1c.g5rt.xbsl.language.model;

    exports com.e1c.g5rt.xbsl.compiler;
    exports com.e1c.g5rt.xbsl.compiler.moduleinterface;
}
