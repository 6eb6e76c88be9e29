package com.raltevo.android.vhbuildertools.survey;

/** Time references a targeting rule can use. */
public enum TimeValue {
    TIME_NOW
}
