/*
 * Lock-free arithmetic on an outstanding-request counter. addRequested raises it, saturating at
 * Long.MAX_VALUE, and produced lowers it. Both treat Long.MAX_VALUE as unbounded and leave it
 * unchanged.
 */
package com.raltevo.android.vhbuildertools.rxutil;

import com.raltevo.android.vhbuildertools.plugins.ErrorHandler;
import com.raltevo.android.vhbuildertools.text.StringFormatter;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureHelper {
    private BackpressureHelper() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Returns the value from before the addition, so a caller can tell whether demand went up from
     * zero; for example, r=5 and n=3 stores 8 and returns 5.
     */
    public static long addRequested(AtomicLong requested, long n) {
        long r, u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = addCap(r, n);
        } while (!requested.compareAndSet(r, u));

        return r;
    }

    /**
     * Overflow wraps the sum to a negative number, which is clamped to Long.MAX_VALUE; for
     * example, MAX_VALUE-1 plus 5 gives MAX_VALUE.
     */
    public static long addCap(long a, long b) {
        long u = a + b;
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    public static void produced(AtomicLong requested, long n) {
        long r, u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return;
            }
            u = r - n;
            // Producing more than was requested is reported to the global error handler, and the
            // counter is clamped to 0 instead of going negative.
            if (u < 0) {
                ErrorHandler.onError(new IllegalStateException(StringFormatter.prefixed(u, "More produced than requested: ")));
                u = 0;
            }
        } while (!requested.compareAndSet(r, u));
    }
}
