package com.raltevo.android.vhbuildertools.survey;

/** Whether the host app set a user for on-device questions (OCQ). */
public final class IsOcqUserSetCollector extends BroadcastValueFeature {
    public IsOcqUserSetCollector(CollectorConfig config) {
        super(config, "IsOcqUserSetCollector");
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.DEFAULT_SETTINGS;
    }
}
