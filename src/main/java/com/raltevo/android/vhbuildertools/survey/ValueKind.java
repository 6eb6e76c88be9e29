/*
 * Two kinds of value: a plain value or a timestamp.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum ValueKind {
    VALUE,
    TIMESTAMP
}
