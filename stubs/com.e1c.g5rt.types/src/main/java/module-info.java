// Stand-in for the com.e1c.g5rt.types module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.types {
    requires transitive com.e1c.annotations;
    requires transitive com.e1c.g5rt.utils.common;

    exports com.e1c.g5rt.types;
    exports com.e1c.g5rt.types.annotations;
    exports com.e1c.g5rt.types.base;
    exports com.e1c.g5rt.types.collections;
    exports com.e1c.g5rt.types.serv;
    exports com.e1c.g5rt.types.struct;
    exports com.e1c.g5rt.types.struct.layout;
    exports com.e1c.g5rt.types.utils;
    exports com.e1c.g5rt.types.vals;
}
