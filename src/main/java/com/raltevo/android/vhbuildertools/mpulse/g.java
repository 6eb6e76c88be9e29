package com.raltevo.android.vhbuildertools.mpulse;

import com.raltevo.android.vhbuildertools.telemetry.c0;
import com.raltevo.android.vhbuildertools.zo.b;

import java.util.LinkedHashMap;

/**
 * mPulse actions and metrics: {@link #e} starts an action, {@link #c} records a metric (on the
 * running action, or as its own beacon when none runs), {@link #f} ends the action and reports its
 * beacon with the page group, duration and metrics.
 */
public final class g {
    private g() {
    }

    public static void e() {
        b session = b.h();
        synchronized (session) {
            session.actionStart = System.currentTimeMillis();
            session.actionMetrics.clear();
        }
    }

    public static void c(String name, Number value) {
        b session = b.h();
        synchronized (session) {
            if (session.actionStart != 0L) {
                session.actionMetrics.put(name, value);
                return;
            }
        }
        LinkedHashMap<String, Object> beacon = new LinkedHashMap<>();
        beacon.put("pageGroup", session.d_3);
        beacon.put("metric", name);
        beacon.put("value", value);
        c0.j().b(beacon, h.SEND_DIRECT_BEACON);
    }

    public static void f() {
        b session = b.h();
        LinkedHashMap<String, Object> beacon = new LinkedHashMap<>();
        synchronized (session) {
            if (session.actionStart == 0L) {
                return;
            }
            beacon.put("pageGroup", session.d_3);
            beacon.put("duration", System.currentTimeMillis() - session.actionStart);
            beacon.put("metrics", new LinkedHashMap<>(session.actionMetrics));
            session.actionStart = 0L;
            session.actionMetrics.clear();
        }
        c0.j().b(beacon, h.INCLUDE_ON_ACTION_BEACON);
    }
}
