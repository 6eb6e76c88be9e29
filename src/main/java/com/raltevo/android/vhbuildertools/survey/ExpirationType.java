package com.raltevo.android.vhbuildertools.survey;

/** How stored items expire. */
public enum ExpirationType {
    ASC_EXPIRATION,
    DESC_EXPIRATION
}
