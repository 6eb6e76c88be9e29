package com.raltevo.android.vhbuildertools.survey;

/** Holds the host app's intercept listener. */
public final class rk {
    /** Told of intercept changes; {@link #d} when intercepts are disabled. */
    public interface InterceptListener {
        void d();
    }

    private static rk instance;

    /** The host app's listener, or null when none is set. */
    public InterceptListener a;
    /** A listener is still to be told of the intercept change. */
    public boolean b;

    private rk() {
    }

    public static synchronized rk b() {
        if (instance == null) {
            instance = new rk();
        }
        return instance;
    }
}
