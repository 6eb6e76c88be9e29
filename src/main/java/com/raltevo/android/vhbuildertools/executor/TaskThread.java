/*
 * Pool thread that lowers its own priority, optionally applies a StrictMode policy, then runs its
 * task and routes any throwable to the factory's handler.
 */
package com.raltevo.android.vhbuildertools.executor;

import android.os.StrictMode;

public final class TaskThread extends Thread {
    public final NamedThreadFactory factory;

    public TaskThread(NamedThreadFactory namedThreadFactory, Runnable runnable, String str) {
        super(runnable, str);
        this.factory = namedThreadFactory;
    }

    public final void run() {
        // A nice value of 9 ranks below the default of 0, so these threads get less CPU than
        // default-priority threads.
        android.os.Process.setThreadPriority(9);
        NamedThreadFactory namedThreadFactory = this.factory;
        // When enabled, any network access on this thread crashes it.
        if (namedThreadFactory.strictMode) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            super.run();
        } catch (Throwable th) {
            namedThreadFactory.handler.handleError(th);
        }
    }
}
