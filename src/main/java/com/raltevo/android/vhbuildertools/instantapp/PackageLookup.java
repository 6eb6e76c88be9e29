/*
 * Runs PackageManager queries through one stored context. The info lookups pass flags and package
 * name straight through, reordered to match PackageManager's parameters. isCallerInstantApp
 * decides whether the current Binder caller is an instant app.
 */
package com.raltevo.android.vhbuildertools.instantapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import androidx.annotation.NonNull;

/**
 * Wrapper around {@link PackageManager} lookups for a fixed context.
 */
public final class PackageLookup {

    public final Context context;

    public PackageLookup(@NonNull Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo2(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // When the caller has this process's own uid, the cached InstantAppChecker answer is
        // reused instead of a per-package query.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppChecker.isInstantApp2(context);
        }
        String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // getNameForUid returns null for an unknown uid, which yields false without querying
        // isInstantApp.
        return packageName != null && context.getPackageManager().isInstantApp(packageName);
    }
}
