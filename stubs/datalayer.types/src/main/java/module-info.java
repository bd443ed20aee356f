// Stand-in for the datalayer.types module of the BSL application engine, which no registry serves.
module datalayer.types {
}
