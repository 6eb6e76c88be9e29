package com.raltevo.android.vhbuildertools.mpulse;

/** What happens when a metric or timer is reported twice on one action beacon. */
public enum i {
    OVERWRITE,
    IGNORE,
    SUM
}
