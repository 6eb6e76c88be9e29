package com.raltevo.android.vhbuildertools.survey;

/** The settings of the SDK's current configuration, one per process. */
public final class SdkConfiguration {
    private static SdkConfiguration instance;

    /**
     * Analytics events may be sent at once. False until a configuration enables them, so the init event of
     * {@link InitTask} waits in {@link Analytics#pendingActions} until {@link Analytics#setReady}.
     */
    public boolean analyticsEnabled;

    private SdkConfiguration() {
    }

    public static synchronized SdkConfiguration getInstance() {
        if (instance == null) {
            instance = new SdkConfiguration();
        }
        return instance;
    }
}
