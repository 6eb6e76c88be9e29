package com.raltevo.android.vhbuildertools.survey;

/** The property id of the SDK configuration in use. */
public final class PropertyIdCollector extends BroadcastValueFeature {
    public PropertyIdCollector(CollectorConfig config) {
        super(config, "PropertyIdCollector");
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.DEFAULT_SETTINGS;
    }
}
