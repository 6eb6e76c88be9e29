/*
 * Reports the user-visible Android release string from Build.VERSION.RELEASE on each collection,
 * logging it before returning it; it is a display string such as "14" or "8.1.0", not the API
 * level.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.os.Build;

/** The Android release (Build.VERSION.RELEASE), e.g. "14". */
public final class OsVersionCollector extends BaseCollector {
    public OsVersionCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.OS_VERSION;
    }

    @Override
    public Object collect() {
        String version = Build.VERSION.RELEASE;
        Logger2.debug("Collectors > OS version : " + version);
        return version;
    }
}
