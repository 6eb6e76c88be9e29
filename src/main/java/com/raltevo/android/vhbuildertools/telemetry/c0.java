package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.mpulse.MPulseLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects mPulse beacons. No beacon collector can be reached from this build, so beacons are kept
 * here (the latest {@link #MAX_BEACONS}) and logged.
 */
public final class c0 {
    public static final int MAX_BEACONS = 200;
    private static c0 instance;

    private final ArrayList<Object> beacons = new ArrayList<>();

    private c0() {
    }

    public static synchronized c0 j() {
        if (instance == null) {
            instance = new c0();
        }
        return instance;
    }

    /** Adds a beacon with the settings it was reported under. */
    public synchronized void b(Object beacon, Object settings) {
        beacons.add(beacon);
        if (beacons.size() > MAX_BEACONS) {
            beacons.remove(0);
        }
        MPulseLog.debug("BeaconCollector", "Beacon added: " + beacon);
    }

    public synchronized List<Object> beacons() {
        return new ArrayList<>(beacons);
    }
}
