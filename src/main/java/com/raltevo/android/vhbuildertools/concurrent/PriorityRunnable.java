/*
 * Runnable wrapper that sets the running thread's Android priority to 0, the default level, and
 * then runs the wrapped task on that same thread.
 */
package com.raltevo.android.vhbuildertools.concurrent;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;

    public PriorityRunnable(Runnable r, int kind) {
        this.task = r;
    }

    public final void run() {
        Process.setThreadPriority(0);
        this.task.run();
    }
}
