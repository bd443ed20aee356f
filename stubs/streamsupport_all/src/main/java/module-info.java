// Stand-in for the streamsupport_all module of the BSL application engine, which no registry serves.
module streamsupport_all {
    requires transitive streamsupport;
}
