// Stand-in for the datalayer.views module of the BSL application engine, which no registry serves.
module datalayer.views {
    exports com.e1c.g5.datalayer.views;
}
