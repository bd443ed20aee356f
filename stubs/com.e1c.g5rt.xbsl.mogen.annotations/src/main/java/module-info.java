// Stand-in for the com.e1c.g5rt.xbsl.mogen.annotations module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.xbsl.mogen.annotations {
}
