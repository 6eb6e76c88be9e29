/*
 * Enumerates the two beacon modes a BeaconSettings field can hold.
 */
package com.raltevo.android.vhbuildertools.mpulse;

public enum BeaconMode {
    SEND_DIRECT_BEACON,
    INCLUDE_ON_ACTION_BEACON
}
