/*
 * Holds only a static Companion instance, created once when the class loads.
 */
package com.raltevo.android.vhbuildertools.sorting;

public final class FactoryHolder {

    public static final FactoryHolderCompanion Companion = new FactoryHolderCompanion(null);
}
