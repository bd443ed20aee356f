/*
 * Holds the qualifier and simple name that splitQualifiedName produces. The package-private
 * constructor lets only this package create instances.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

/**
 * Результат разделения полного имени.
 */
public final class SplitName {

    private final String qualifier;
    private final String simpleName;

    SplitName(String qualifier, String simpleName) {
        this.qualifier = qualifier;
        this.simpleName = simpleName;
    }

    public String getQualifier() {
        return qualifier;
    }

    public String getSimpleName() {
        return simpleName;
    }
}
