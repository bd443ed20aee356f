// Stand-in for the com.e1c.g5rt.xbsl.engine module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.xbsl.engine {
    requires transitive com.e1c.g5rt.xbsl.utils;

    exports com.e1c.g5rt.xbsl.engine.corelib.impl;
    exports com.e1c.g5rt.xbsl.engine.image;
    exports com.e1c.g5rt.xbsl.engine.runtime;
    exports com.e1c.g5rt.xbsl.engine.util;
}
