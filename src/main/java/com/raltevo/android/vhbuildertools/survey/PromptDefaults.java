/*
 * BaseParam subclass built from a CollectorConfig, whose default prompt settings are the shared
 * CollectorTypes.DEFAULT_SETTINGS object.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class PromptDefaults extends BaseParam {
    public PromptDefaults(CollectorConfig collectorConfig) {
        super(collectorConfig);
    }

    @Override // com.raltevo.android.vhbuildertools.survey.BaseParam
    public final PromptSettings getDefaultSettings() {
        // The same shared object is returned on every call.
        return CollectorTypes.DEFAULT_SETTINGS;
    }

    @Override // com.raltevo.android.vhbuildertools.survey.BaseParam
    public final void handleResult(Object obj) {
        throw null;
    }
}
