/*
 * Enumerates four merge strategies; the last shares its name with a BeaconMode constant.
 */
package com.raltevo.android.vhbuildertools.mpulse;

public enum MergeStrategy {
    OVERWRITE,
    IGNORE,
    SUM,
    SEND_DIRECT_BEACON
}
