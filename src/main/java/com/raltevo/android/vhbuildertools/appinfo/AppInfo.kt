package com.raltevo.android.vhbuildertools.appinfo

import android.content.pm.PackageManager
import com.raltevo.android.vhbuildertools.injection.AppContextHolder

/** The installed app as analytics report it. */
object AppInfo {
    /** The installed version name (e.g. "6.0.4"), or "" when the package cannot be read. */
    @JvmStatic
    fun appVersion(): String {
        val context = AppContextHolder.getAppContext()
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
