/*
 * Holds one shared PhotoItem built from 0 and null.
 */
package com.raltevo.android.vhbuildertools.reviews2;

public abstract class Defaults {
    public static final PhotoItem empty = new PhotoItem(0, null);
}
