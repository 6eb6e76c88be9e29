package com.raltevo.android.vhbuildertools.ep;

import com.raltevo.android.vhbuildertools.mpulse.MPulseLog;

/** The mPulse log under another obfuscated name: {@link #g} logs an error with its exception. */
public final class a {
    private a() {
    }

    public static void g(String subsystem, String message, Exception t) {
        MPulseLog.errorThrowable(subsystem, message, t);
    }
}
