/*
 * Builds the intent that opens the login screen, tagged with the flow to run and an optional
 * request code. The second overload hands the call on to the login screen's companion.
 */
package com.raltevo.android.vhbuildertools.auth2

import android.content.Context
import android.content.Intent
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import java.io.Serializable

object LoginIntentFactory {
    fun createLoginIntent(
        context: Context,
        requestCode: Int?,
        parent: AuthAction = AuthAction.LOGIN
    ): Intent {
        val loginActivityIntent = Intent(context, LoginActivity::class.java)
        loginActivityIntent.putExtra("EXTRA_PARAMETERS", null as Serializable?)
        // Any action other than LOGOUT is stored as the LOGIN name, so readers of EXTRA_PARENT see
        // only one of those two strings.
        loginActivityIntent.putExtra(
            "EXTRA_PARENT",
            (if (parent != AuthAction.LOGOUT) AuthAction.LOGIN else AuthAction.LOGOUT).toString()
        )
        // With no request code the extra is left out, and each reader falls back to its own
        // getIntExtra default.
        if (requestCode != null) {
            loginActivityIntent.putExtra("EXTRA_REQUEST_CODE", requestCode)
        }
        // Assigning flags replaces any flags set earlier, so CLEAR_TASK is the only flag on the
        // returned intent.
        loginActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        return loginActivityIntent
    }

    /**
     * The same intent, called as the login screen's companion helper (`LoginActivity.createLoginIntent`)
     * with the companion as first argument.
     */
    fun createLoginIntent(
        companion: LoginActivity.Companion,
        context: Context,
        requestCode: Int?,
        parent: AuthAction = AuthAction.LOGIN
    ): Intent = companion.createLoginIntent(context, requestCode, parent)
}
