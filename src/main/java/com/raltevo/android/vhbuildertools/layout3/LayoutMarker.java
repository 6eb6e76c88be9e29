package com.raltevo.android.vhbuildertools.layout3;

/**
 * Empty marker interface with no members. Implementing it adds no behaviour.
 */
public interface LayoutMarker {
}
