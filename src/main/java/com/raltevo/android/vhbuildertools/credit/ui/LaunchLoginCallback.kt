/*
 * No-argument callback that starts the login activity from the given activity, using an intent
 * built by LoginIntentFactory.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.app.Activity
import com.raltevo.android.vhbuildertools.auth2.LoginIntentFactory
import com.raltevo.android.vhbuildertools.creditcompat.CreditCompat
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity

class LaunchLoginCallback(
    private val activity: Activity?,
    private val creditCompat: CreditCompat?,
) : () -> Unit {
    override fun invoke() {
        // Both references are nullable; if either is null, invoking does nothing and raises no
        // error.
        if (activity != null && creditCompat != null) {
            activity.startActivity(
                LoginIntentFactory.createLoginIntent(
                    LoginActivity,
                    activity,
                    1001,
                )
            )
        }
    }
}
