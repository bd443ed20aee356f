// Stand-in for the com.e1c.g5rt.serialization module of the BSL application engine, which no registry serves.
module com.e1c.g5rt.serialization {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.fasterxml.jackson.databind;

    exports com.e1c.g5rt.serialization;
}
