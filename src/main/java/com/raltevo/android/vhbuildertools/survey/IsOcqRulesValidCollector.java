package com.raltevo.android.vhbuildertools.survey;

/** Whether the on-device question (OCQ) rules in use are valid. */
public final class IsOcqRulesValidCollector extends BroadcastValueFeature {
    public IsOcqRulesValidCollector(CollectorConfig config) {
        super(config, "IsOcqRulesValidCollector");
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.DEFAULT_SETTINGS;
    }
}
