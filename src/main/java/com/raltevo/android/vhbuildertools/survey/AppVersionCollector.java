/*
 * Reports the host app's versionName as a collected value, reading it from the package manager
 * each time collect runs.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.content.pm.PackageManager;

/** The host app versionName. */
public final class AppVersionCollector extends BaseCollector {
    public AppVersionCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.APP_VERSION;
    }

    @Override
    public Object collect() {
        // Returns null when the SDK has no context yet or the package lookup fails. The null is
        // logged and returned as the value; no exception reaches the caller.
        Context context = AppContextHolder.getInstance().getContext();
        String version = null;
        try {
            if (context != null) {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(e.getMessage());
        }
        Logger2.debug("Collectors > App version : " + version);
        return version;
    }
}
