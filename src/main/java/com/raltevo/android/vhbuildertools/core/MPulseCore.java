package com.raltevo.android.vhbuildertools.core;

import java.util.HashMap;

/**
 * The mPulse core state ({@code MPulseState.core}): the API key beacons are sent under, the session,
 * the custom dimensions set so far and those waiting for a value, and the beacon limits.
 */
public final class MPulseCore {
    /** Custom dimensions the mPulse configuration can define. */
    public static final int MAX_DIMENSIONS = 10;

    public String apiKey;
    public String sessionId;
    public String[] customDimensions = new String[MAX_DIMENSIONS];
    public final HashMap<String, String> pendingDimensions = new HashMap<>();
    /** Most network request beacons one action records. */
    public int queueLimit = 1000;
    /** How often the mPulse configuration is refreshed, in milliseconds. */
    public long refreshIntervalMs = 5 * 60 * 1000L;
    /** How actions end unless their settings say otherwise ({@code MPulse.defaultTimeout}). */
    public com.raltevo.android.vhbuildertools.config.TimeoutPolicy timeout =
            com.raltevo.android.vhbuildertools.config.TimeoutPolicy.TIMEOUT;

    /** Sets the API key; a new key starts a new session. */
    public void setApiKey(String apiKey) {
        if (apiKey != null && !apiKey.equals(this.apiKey)) {
            this.sessionId = java.util.UUID.randomUUID().toString();
        }
        this.apiKey = apiKey;
    }
}
