package com.raltevo.android.vhbuildertools.config;

/**
 * How an mPulse action ends: {@link #TIMEOUT} stops it once its timeout elapses, {@link #WAIT}
 * waits for the requests started during the action.
 */
public enum TimeoutPolicy {
    TIMEOUT,
    WAIT
}
