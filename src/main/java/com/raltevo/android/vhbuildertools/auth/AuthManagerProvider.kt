package com.raltevo.android.vhbuildertools.auth

import com.raltevo.android.vhbuildertools.signin2.AuthManager

/** The app's auth manager for callers outside injection (the checkout payment page's credit flow). */
object AuthManagerProvider {
    /** The shared instance ([AuthManager.getInstance]). */
    @JvmStatic
    fun get(): AuthManager = AuthManager.getInstance()
}
