/*
 * Exposes Sentinel.INSTANCE as an interface constant, so implementers see it as sentinel.
 */
package com.raltevo.android.vhbuildertools.address;

public interface SentinelProvider {

    public static final Sentinel sentinel = Sentinel.INSTANCE;
}
