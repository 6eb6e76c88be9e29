/*
 * Opens the login screen from the given activity, building the login intent with a fixed code.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.app.Activity
import com.raltevo.android.vhbuildertools.auth2.createLoginIntent
import com.raltevo.android.vhbuildertools.creditcompat.CreditCompat
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity

internal class LaunchLoginAction(
    private val activity: Activity?,
    private val creditCompat: CreditCompat?
) : () -> Unit {
    override fun invoke() {
        // Both references must be non-null; otherwise the call silently does nothing.
        if (activity != null && creditCompat != null) {
            val intent = LoginActivity.createLoginIntent(
                activity,
                1001
            )
            // startActivity is used, so no result comes back to this action.
            activity.startActivity(intent)
        }
    }
}
