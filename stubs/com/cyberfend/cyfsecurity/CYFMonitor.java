package com.cyberfend.cyfsecurity;

import android.os.Build;

/**
 * Stands in for the Akamai Bot Manager SDK's {@code CYFMonitor} (no registry serves it). It collects
 * no sensors: {@link #getSensorData()} describes the device and the moment of the call, with a
 * count of the calls made so far, so each request carries a fresh value.
 */
public final class CYFMonitor {

    private static long calls;

    private CYFMonitor() {
    }

    /** The sensor data for the next request. */
    public static synchronized String getSensorData() {
        calls++;
        return "android;" + Build.VERSION.RELEASE + ";" + Build.MODEL + ";" + System.currentTimeMillis() + ";" + calls;
    }
}
