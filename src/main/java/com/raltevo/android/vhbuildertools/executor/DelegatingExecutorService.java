/*
 * Forwards each ExecutorService call it overrides, plus toString, straight to the wrapped service,
 * so results, blocking and exceptions are exactly the delegate's. It adds no locking, state or
 * error handling of its own. ExecutorBuilder produces one around a ThreadPoolExecutor, so tasks
 * submitted through it run on NamedThreadFactory threads.
 */
package com.raltevo.android.vhbuildertools.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    public static volatile int instanceCount;
    /**
     * Equals 10000, since TimeUnit converts 10 seconds at 1000 ms each.
     */
    public static final long shutdownTimeoutMs;
    /**
     * Receives every forwarded call; a null delegate fails with NullPointerException on the first
     * call, not at construction.
     */
    public final ExecutorService delegate;

    static {
        shutdownTimeoutMs = TimeUnit.SECONDS.toMillis(10L);
    }

    public DelegatingExecutorService(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override
    public boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    /**
     * The timeout covers the whole batch; per the ExecutorService contract, tasks still unfinished
     * when it expires are cancelled by the delegate.
     */
    @Override
    public List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        this.delegate.shutdown();
    }

    /**
     * Returns the tasks that never started, as reported by the delegate.
     */
    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    /**
     * Log output describes the wrapped pool rather than this wrapper.
     */
    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public Future submit(Runnable runnable, Object obj) {
        return this.delegate.submit(runnable, obj);
    }
}
