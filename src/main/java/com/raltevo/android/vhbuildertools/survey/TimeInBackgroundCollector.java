package com.raltevo.android.vhbuildertools.survey;

/** Time the app spent in the background, in milliseconds. */
public final class TimeInBackgroundCollector extends BaseParam {
    public TimeInBackgroundCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.DEFAULT_SETTINGS;
    }
}
