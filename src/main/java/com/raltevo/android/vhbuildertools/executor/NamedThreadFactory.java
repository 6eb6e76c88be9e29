/*
 * Makes TaskThreads named glide-<name>-thread-<n>, with n counting up from 0, and gives each
 * thread the factory so it can read strictMode and handler.
 */
package com.raltevo.android.vhbuildertools.executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ErrorHandler handler;
    public final String name;
    public final boolean strictMode;
    /**
     * Touched only inside synchronized newThread, so no two threads share a number; for example,
     * name "disk" gives glide-disk-thread-0 and then glide-disk-thread-1.
     */
    public int threadCount;

    public NamedThreadFactory(String str, ErrorHandler errorHandler, boolean z) {
        this.name = str;
        this.handler = errorHandler;
        this.strictMode = z;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        StringBuilder sb;
        TaskThread taskThread;
        sb = new StringBuilder("glide-");
        sb.append(this.name);
        sb.append("-thread-");
        taskThread = new TaskThread(this, runnable, sb.toString() + this.threadCount);
        this.threadCount = this.threadCount + 1;
        return taskThread;
    }
}
