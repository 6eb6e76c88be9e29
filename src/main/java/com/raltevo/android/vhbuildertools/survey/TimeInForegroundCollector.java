package com.raltevo.android.vhbuildertools.survey;

/** Time the app spent in the foreground, in milliseconds. */
public final class TimeInForegroundCollector extends BaseParam {
    public TimeInForegroundCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.DEFAULT_SETTINGS;
    }
}
