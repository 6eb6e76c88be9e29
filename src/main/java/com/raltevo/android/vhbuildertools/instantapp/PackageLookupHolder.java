/*
 * Keeps one process-wide PackageLookup, created on first request while holding the lock on
 * INSTANCE.
 */
package com.raltevo.android.vhbuildertools.instantapp;

import android.content.Context;

public final class PackageLookupHolder {
    public PackageLookup lookup = null;

    public static final PackageLookupHolder INSTANCE = new PackageLookupHolder();

    public static PackageLookup getInstance(Context context) {
        // Lazily creates the shared PackageLookup.
        synchronized (INSTANCE) {
            if (INSTANCE.lookup == null) {
                // Uses the application context when there is one, otherwise the given context;
                // once lookup is set, contexts passed on later calls are ignored.
                Context appContext =
                        context.getApplicationContext() != null
                                ? context.getApplicationContext()
                                : context;
                INSTANCE.lookup = new PackageLookup(appContext);
            }

            return INSTANCE.lookup;
        }
    }
}
