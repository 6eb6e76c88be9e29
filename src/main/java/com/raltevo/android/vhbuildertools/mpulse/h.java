package com.raltevo.android.vhbuildertools.mpulse;

/** Where a metric or timer is reported: on its own beacon, or with the running action's beacon. */
public enum h {
    SEND_DIRECT_BEACON,
    INCLUDE_ON_ACTION_BEACON
}
