package com.raltevo.android.vhbuildertools.mpulse;

/** The mPulse log under its obfuscated name: {@link #a} debug, {@link #f} warning, {@link #g} error. */
public final class a {
    private a() {
    }

    public static void a(String subsystem, String message) {
        MPulseLog.debug(subsystem, message);
    }

    public static void f(String subsystem, String message) {
        MPulseLog.warn(subsystem, message);
    }

    public static void g(String subsystem, String message, Exception t) {
        MPulseLog.errorThrowable(subsystem, message, t);
    }
}
