/*
 * Supplies the configured analytics version as a parameter through BaseParam, with the default
 * collector settings.
 */
package com.raltevo.android.vhbuildertools.survey;

/** The analytics version the SDK configuration selects. */
public final class SdkAnalyticsVersionCollector extends BaseParam {
    public SdkAnalyticsVersionCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.DEFAULT_SETTINGS;
    }
}
