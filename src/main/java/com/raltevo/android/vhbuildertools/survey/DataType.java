package com.raltevo.android.vhbuildertools.survey;

/** Types a targeting rule compares values as. */
public enum DataType {
    BOOLEAN,
    STRING,
    INTEGER,
    DOUBLE
}
