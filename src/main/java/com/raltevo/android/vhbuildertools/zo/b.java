package com.raltevo.android.vhbuildertools.zo;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The mPulse session: the page group beacons are reported under ({@link #d_3}), the running timers
 * by key ({@link #c_3}) and the running action with its metrics.
 */
public final class b {
    private static b instance;

    public String d_3;
    public final HashMap<String, Object> c_3 = new HashMap<>();
    /** Start time of the running action, or 0 when none runs. */
    public long actionStart;
    public final LinkedHashMap<String, Number> actionMetrics = new LinkedHashMap<>();

    private b() {
    }

    public static synchronized b h() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }
}
