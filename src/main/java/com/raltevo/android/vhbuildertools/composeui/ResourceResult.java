/*
 * Mutable holder of three public int identifiers, each starting at zero until assigned.
 */
package com.raltevo.android.vhbuildertools.composeui;

public final class ResourceResult {
    public int typeId = 0;
    public int nameId = 0;
    public int packageId = 0;
}
