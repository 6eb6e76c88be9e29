/*
 * Resolves the host app's display name from its ApplicationInfo for the collector base class. It
 * prefers the label string resource and falls back to the non-localized label, so the returned
 * value is null when neither is present or the info is missing.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.pm.ApplicationInfo;

public final class AppNameCollector extends BaseCollector {
    public AppNameCollector(IntHolder i, CollectorConfig collectorConfig) {
        super(i, collectorConfig);
    }

    @Override
    public final PromptSettings  getDataType() {
        return CollectorTypes.APP_NAME;
    }

    @Override
    public final Object collectValue() {
        String appName = null;
        ApplicationInfo info = AppContextHolder.getInstance().getContext().getApplicationInfo();
        if (info != null) {
            int stringId = info.labelRes;
            // A labelRes of 0 means no string resource is set, so only the raw label can supply a
            // name.
            if (stringId == 0) {
                if (info.nonLocalizedLabel != null) {
                    appName = info.nonLocalizedLabel.toString();
                }
            } else {
                appName = AppContextHolder.getInstance().getContext().getString(stringId);
            }
        } else {
            Logger2.error("Context is null");
        }

        // The debug line runs on every path, including the null results.
        Logger2.debug("Collectors > App name : " + appName);
        return appName;
    }
}
