/*
 * Immutable holder for a single string label set at construction.
 */
package com.raltevo.android.vhbuildertools.measurement;

public final class NamedValue {

    public final String label;

    public NamedValue(String label) {
        this.label = label;
    }
}
