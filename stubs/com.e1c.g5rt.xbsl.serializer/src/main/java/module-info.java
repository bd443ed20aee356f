// Stand-in for the com.e1c.g5rt.xbsl.serializer module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.xbsl.serializer {
    requires transitive com.e1c.g5rt.serialization;
    requires transitive com.e1c.g5rt.xbsl.compiler;
    requires com.e1c.g5rt.xbsl.mogen.rtlib;

    exports com.e1c.g5rt.xbsl.serializer.modules;
    exports com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;
}
