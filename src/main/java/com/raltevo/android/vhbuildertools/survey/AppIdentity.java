/*
 * Builds the string that names the host app from the package manager's package info, and falls
 * back to the bare package name when the lookup fails.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.app.Application;
import android.content.pm.PackageInfo;

/** Identifies the host app to the survey backend: "package/versionName(versionCode)". */
public final class AppIdentity {
    public String identity;

    public static String create(Application application) {
        String packageName = application.getPackageName();
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(packageName, 0);
            // Example: package com.example.app with versionName 2.1 and version code 45 gives
            // "com.example.app/2.1(45)".
            return packageName + "/" + info.versionName + "(" + info.getLongVersionCode() + ")";
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return packageName;
        }
    }
}
