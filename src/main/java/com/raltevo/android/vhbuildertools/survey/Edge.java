/*
 * Four constants naming the TOP, BOTTOM, LEFT and RIGHT edges, with no fields or methods.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum Edge {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,

}
