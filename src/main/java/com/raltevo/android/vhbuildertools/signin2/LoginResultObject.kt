package com.raltevo.android.vhbuildertools.signin2

/**
 * Result of a login attempt.
 *
 * @param isLoggedIn true if the user is logged in
 * @param errorMessageForUser error message for the user, or null
 */
data class LoginResultObject(
    val isLoggedIn: Boolean,
    val errorMessageForUser: String? = null
)
