// Stand-in for the com.e1c.annotations module of the BSL application engine, which no registry serves.
module com.e1c.annotations {
    exports com.e1c.annotations;
}
