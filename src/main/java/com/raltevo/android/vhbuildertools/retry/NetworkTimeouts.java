/*
 * Extends TimeoutDefaults with a shared NetworkTimeoutsConfig instance and a maxRetries of 1.
 */
package com.raltevo.android.vhbuildertools.retry;

public final class NetworkTimeouts extends TimeoutDefaults {
    public static final NetworkTimeoutsConfig companion = new NetworkTimeoutsConfig(null);
    public static final int maxRetries = 1;
}
