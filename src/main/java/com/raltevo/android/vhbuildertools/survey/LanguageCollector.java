/*
 * Collects the device's default locale as a string, for example en_US, and reports it as the
 * LANGUAGE collector type.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.Locale;

public final class LanguageCollector extends BaseCollector {

    public LanguageCollector(CollectorContext context, CollectorConfig collectorConfig) {
        super(context, collectorConfig);
    }

    @Override
    public final Object collectValue() {
        String languageObj = null;
        // Without an app context the value is null, and the log line shows null.
        if (appContext != null) {
            languageObj = Locale.getDefault().toString();
        }
        Logger2.d(String.format(Locale.US, "Collectors > Language : %s", languageObj));
        return languageObj;
    }

    @Override
    public final PromptSettings getCollectorType() {
        return CollectorTypes.LANGUAGE;
    }
}
