/*
 * Base for retry policies: the initial delay and the maximum delay are both fixed at 200, read in
 * milliseconds, so the starting delay equals the cap.
 */
package com.raltevo.android.vhbuildertools.retry;

import java.util.concurrent.TimeUnit;

public abstract class BackoffPolicy {
    public final long initialDelayMs;
    public final long maxDelayMs;
    public final TimeUnit timeUnit = TimeUnit.MILLISECONDS;

    public BackoffPolicy() {
        this.initialDelayMs = 200L;
        this.maxDelayMs = 200L;
    }
}
