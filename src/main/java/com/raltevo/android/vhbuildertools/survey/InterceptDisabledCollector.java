package com.raltevo.android.vhbuildertools.survey;

/** Set when the host app disables intercepts. */
public final class InterceptDisabledCollector extends BaseParam {
    public InterceptDisabledCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.DEFAULT_SETTINGS;
    }
}
