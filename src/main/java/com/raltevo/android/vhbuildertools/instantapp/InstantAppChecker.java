/*
 * Answers whether this app runs as an instant app, caching the PackageManager answer with the
 * application context it came from; the class lock makes the check and the update one step.
 */
package com.raltevo.android.vhbuildertools.instantapp;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

public final class InstantAppChecker {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static Boolean cachedInstantApp;

    public static synchronized boolean isInstantApp2(@NonNull final Context context) {
        Context applicationContext = context.getApplicationContext();

        // Reuse the cached result while the application context is unchanged
        if (appContext != null && cachedInstantApp != null
                && appContext == applicationContext) {
            return cachedInstantApp;
        }

        // Cleared first so that if isInstantApp throws, the cache check fails on the next call and
        // it queries again.
        cachedInstantApp = null;

        cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        appContext = applicationContext;
        return cachedInstantApp;
    }
}
