package com.raltevo.android.vhbuildertools.survey;

/** The sampling percentage of session events from the SDK configuration. */
public final class SessionPercentageSampledEventsCollector extends BaseParam {
    public SessionPercentageSampledEventsCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.DEFAULT_SETTINGS;
    }
}
