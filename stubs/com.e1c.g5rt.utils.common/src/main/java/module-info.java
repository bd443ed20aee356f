// Stand-in for the com.e1c.g5rt.utils.common module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.utils.common {
    exports com.e1c.g5rt.utils.common;
    exports com.e1c.g5rt.utils.common.collections;
    exports com.e1c.g5rt.bytes;
}
