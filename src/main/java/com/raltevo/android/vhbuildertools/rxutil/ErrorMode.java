/*
 * Three constants with no behaviour; callers decide what each one means.
 */
package com.raltevo.android.vhbuildertools.rxutil;

public enum ErrorMode {
    IMMEDIATE,
    BOUNDARY,
    END;
}
