/*
 * Builds a DelegatingExecutorService over a ThreadPoolExecutor fed by an unbounded
 * PriorityBlockingQueue, with threads from a NamedThreadFactory; name must be set before build.
 */
package com.raltevo.android.vhbuildertools.executor;

import android.text.TextUtils;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorBuilder {
    /**
     * Passed to NamedThreadFactory as strictMode, which turns on the network-death StrictMode
     * policy on each pool thread.
     */
    public final boolean allowCoreThreadTimeout;
    public int corePoolSize;
    public String name;
    public int maximumPoolSize;
    public final DefaultUncaughtHandler uncaughtHandler = ErrorHandler.defaultHandler;

    public ExecutorBuilder(boolean z) {
        this.allowCoreThreadTimeout = z;
    }

    public final DelegatingExecutorService build() {
        if (!TextUtils.isEmpty(this.name)) {
            // The unbounded queue keeps the pool at corePoolSize, and queued tasks must be
            // Comparable for the priority queue.
            return new DelegatingExecutorService(new ThreadPoolExecutor(this.corePoolSize, this.maximumPoolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), new NamedThreadFactory(this.name, this.uncaughtHandler, this.allowCoreThreadTimeout)));
        }
        throw new IllegalArgumentException("Name must be non-null and non-empty, but given: " + this.name);
    }
}
