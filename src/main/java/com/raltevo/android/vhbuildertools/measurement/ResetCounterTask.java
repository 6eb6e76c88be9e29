/*
 * Increments the shared CounterHolder counter by one each time it runs.
 */
package com.raltevo.android.vhbuildertools.measurement;

import com.raltevo.android.vhbuildertools.measurementinternal.CounterHolder;

public final class ResetCounterTask implements Runnable {
    @Override
    public final void run() {
        CounterHolder.counter.incrementAndGet();
    }
}
