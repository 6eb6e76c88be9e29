package com.raltevo.android.vhbuildertools.survey;

/** Set when the host app enables intercepts. */
public final class InterceptEnabledCollector extends BaseParam {
    public InterceptEnabledCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.DEFAULT_SETTINGS;
    }
}
