/*
 * Extends TimeoutDefaults with a shared VisitorDbConfig instance and a retry count of 1.
 */
package com.raltevo.android.vhbuildertools.retry;

public final class CacheTimeouts extends TimeoutDefaults {
    public static final VisitorDbConfig companion = new VisitorDbConfig();
    public static final int retryCount = 1;
}
