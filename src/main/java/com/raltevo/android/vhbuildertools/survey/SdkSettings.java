package com.raltevo.android.vhbuildertools.survey;

/** Settings of the SDK's own behaviour from its configuration. */
public final class SdkSettings {
    private static SdkSettings instance;

    /** Analytics events are sent as they happen instead of in batches. */
    public boolean sendImmediately;

    private SdkSettings() {
    }

    public static synchronized SdkSettings getInstance() {
        if (instance == null) {
            instance = new SdkSettings();
        }
        return instance;
    }
}
