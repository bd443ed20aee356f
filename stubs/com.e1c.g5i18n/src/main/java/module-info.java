// Stand-in for the com.e1c.g5i18n module of the BSL application engine, which no registry serves.
module com.e1c.g5i18n {
    exports com.e1c.g5.i18n;
}
