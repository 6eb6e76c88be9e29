package com.raltevo.android.vhbuildertools.signin2

/** The sign-in objects the app shares, made on first use (see [AuthManagerHolder]). */
internal object SharedInstances {

    /** The shared [AuthManager], once made. */
    @Volatile
    @JvmStatic
    var authManager: AuthManager? = null
}
