package com.raltevo.android.vhbuildertools.signin2

/**
 * The outcome of a sign-in, sign-out or token refresh, posted on [AuthManager.authState]: whether
 * the user is now signed in, and the error to show when it failed.
 */
data class LoginResult(
    val isLoggedIn: Boolean,
    val message: String? = null,
) {
    /** Whether the sign-in succeeded, that is the user is signed in. */
    val success: Boolean
        get() = isLoggedIn
}
