package com.raltevo.android.vhbuildertools.navigation

import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity

/**
 *  Responds to the user's logged in status
 *
 * @param navigator the class used for navigation
 */
class LoginStatusCallback(private val navigator: Navigator) : (Boolean) -> Unit {
    override fun invoke(isUserLoggedIn: Boolean) {
        if(isUserLoggedIn)
            navigator.openMakeAPayment()
        else
            with(navigator) {
                // Logged-out users go to login with request code 1001, which the result callbacks
                // check before opening Make a Payment.
                val loginIntent = LoginActivity.createLoginIntent(activity,
                    1001)
                 activityResultLauncher.launch(loginIntent)
            }
    }
}
