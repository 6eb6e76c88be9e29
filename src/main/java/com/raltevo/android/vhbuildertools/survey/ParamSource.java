package com.raltevo.android.vhbuildertools.survey;

/** Where a targeting rule reads a value from. */
public enum ParamSource {
    OS,
    CUSTOM_PARAM,
    USER_JOURNEY,
    OCQ_RULE
}
