package com.raltevo.android.vhbuildertools.signin2

import android.content.Context

/**
 * The shared [AuthManager] under its compiled name, as the token-refresh worker reaches it:
 * [a] is the shared instance and [j] is [AuthManager.scheduleTokenRefresh].
 */
class d private constructor(private val manager: AuthManager) {

    /** [AuthManager.scheduleTokenRefresh]: with [relogin] the session is signed in again. */
    fun j(context: Context, relogin: Boolean) = manager.scheduleTokenRefresh(context, relogin)

    companion object {
        /** The shared [AuthManager] ([AuthManagerHolder.getInstance]). */
        @JvmStatic
        fun a(): d = d(AuthManagerHolder.getInstance())
    }
}
