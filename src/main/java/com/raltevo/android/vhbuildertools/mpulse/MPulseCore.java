package com.raltevo.android.vhbuildertools.mpulse;

/**
 * mPulse's shared instance as the bag screen uses it: while enabled, {@link #sendMetric} records a
 * metric ({@link g#c}); disabled, metrics are dropped.
 */
public final class MPulseCore {
    private static final MPulseCore INSTANCE = new MPulseCore();

    private volatile boolean enabled;

    private MPulseCore() {
    }

    public static MPulseCore sharedInstance() {
        return INSTANCE;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public void sendMetric(String name, Number value) {
        if (enabled) {
            g.c(name, value);
        }
    }
}
