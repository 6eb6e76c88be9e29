/*
 * Two axis values, Horizontal and Vertical, with no further behavior.
 */
package com.raltevo.android.vhbuildertools.foundation;

public enum Direction {
    Horizontal,
    Vertical
}
