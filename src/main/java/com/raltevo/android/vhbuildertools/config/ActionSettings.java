package com.raltevo.android.vhbuildertools.config;

/**
 * Settings for one mPulse action. Every field starts null: a null field keeps the core's current
 * (or default) value when the settings are applied.
 */
public class ActionSettings {
    /** How the action ends; null keeps the core's policy. */
    public TimeoutPolicy timeoutPolicy;
    /** The core's refresh interval, in milliseconds; null keeps the current one. */
    public Long interval;
    /** The action's timeout, in milliseconds; null takes the core's. */
    public Long timeoutMs;

    @Override
    public String toString() {
        return "[ActionSettings: TimeoutPolicy=" + timeoutPolicy + ", Interval=" + interval + ", TimeoutMs=" + timeoutMs + "]";
    }
}
