package com.raltevo.android.vhbuildertools.survey;

/** Whether this session falls within the event sample. */
public final class IsSessionSampledEventsCollector extends BaseParam {
    public IsSessionSampledEventsCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.DEFAULT_SETTINGS;
    }
}
