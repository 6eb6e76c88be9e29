package com.raltevo.android.vhbuildertools.survey;

/** Transformations a targeting rule applies to a value. */
public enum Operation {
    ADD,
    MULT,
    DIVIDE,
    SUBSTRACT,
    LOWER_CASE,
    UPPER_CASE,
    ABS
}
