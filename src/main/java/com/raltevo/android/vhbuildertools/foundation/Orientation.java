/*
 * Axes that fill and wrap nodes act on. Both makes each node treat width and height alike.
 */
package com.raltevo.android.vhbuildertools.foundation;

public enum Orientation {
    Vertical,
    Horizontal,
    Both
}
