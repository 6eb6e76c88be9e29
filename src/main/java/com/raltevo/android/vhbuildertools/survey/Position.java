/*
 * Two placement values, top or bottom, with no extra data.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum Position {
    TOP,
    BOTTOM
}
