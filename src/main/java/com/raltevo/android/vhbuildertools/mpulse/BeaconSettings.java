/*
 * Mutable holder pairing a MergeStrategy with a BeaconMode; both fields start null.
 */
package com.raltevo.android.vhbuildertools.mpulse;

public final class BeaconSettings {
    public MergeStrategy mergeStrategy;
    public BeaconMode beaconMode;
}
