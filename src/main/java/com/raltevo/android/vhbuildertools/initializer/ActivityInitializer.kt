package com.raltevo.android.vhbuildertools.initializer

import android.app.Activity
import android.util.TypedValue

/**
 * androidx.core.splashscreen.SplashScreen under its copied name (the library is not on the class
 * path): `ActivityInitializer(activity).launcher.start()` is `SplashScreen.installSplashScreen`,
 * called before the activity's super.onCreate. Installing the splash screen moves the activity from
 * its splash theme to the theme its `postSplashScreenTheme` attribute names, when the theme sets
 * one; the system (API 31 and later) draws the splash window itself.
 */
class ActivityInitializer(activity: Activity) {

    /** SplashScreen's implementation, under its copied name. */
    val launcher: Launcher = Launcher(activity)

    class Launcher(private val activity: Activity) {

        /** SplashScreen.install: applies the post-splash theme, if the splash theme names one. */
        fun start() {
            val attr = activity.resources.getIdentifier(
                POST_SPLASH_SCREEN_THEME, "attr", activity.packageName
            )
            if (attr == 0) return
            val value = TypedValue()
            if (activity.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
                activity.setTheme(value.resourceId)
            }
        }
    }

    private companion object {
        const val POST_SPLASH_SCREEN_THEME = "postSplashScreenTheme"
    }
}
