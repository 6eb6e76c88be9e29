// Stand-in for com.pushio.manager.PIOLogger (Oracle Responsys mobile SDK, vendor download only, not on Maven Central).
package com.pushio.manager;

import android.util.Log;

/** The Responsys SDK's logger: verbose and debug lines under the "pushio" tag. */
public final class PIOLogger {

    private static final String TAG = "pushio";

    private PIOLogger() {
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
