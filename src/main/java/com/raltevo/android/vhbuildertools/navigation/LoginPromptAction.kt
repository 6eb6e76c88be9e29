package com.raltevo.android.vhbuildertools.navigation

/**
 * The answer to [Navigator.requireLogin]'s session check: a valid session opens Make a Payment,
 * otherwise the login screen opens ([LoginStatusCallback]). The check's result is a Boolean.
 */
class LoginPromptAction(private val navigator: Navigator) : (Any?) -> Unit {
    override fun invoke(hasValidSession: Any?) {
        LoginStatusCallback(navigator).invoke(hasValidSession as Boolean)
    }
}
