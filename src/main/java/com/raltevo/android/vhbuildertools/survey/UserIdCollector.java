package com.raltevo.android.vhbuildertools.survey;

/** The user id the host app sets. */
public final class UserIdCollector extends BaseParam {
    public UserIdCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.CUSTOM_PARAMETERS;
    }
}
