package com.raltevo.android.vhbuildertools.signin2

import android.content.Context
import com.raltevo.android.vhbuildertools.auth.AuthState
import com.raltevo.android.vhbuildertools.auth2.AuthHelper
import com.raltevo.android.vhbuildertools.auth2.TokenRefreshLambda
import com.raltevo.android.vhbuildertools.login.LoginStateHolder
import net.openid.appauth.TokenResponse

/**
 * Sends a refresh request with the stored refresh token ([TokenRefreshLambda]); the new tokens, or
 * null when there is nothing to refresh with or the server refused.
 */
suspend fun AuthHelper.performTokenRefresh(): TokenResponse? = TokenRefreshLambda.invoke() as TokenResponse?

/**
 * [AuthHelper.onLoginSuccess] for callers that want the outcome: once the customer's details are
 * read, [onComplete] gets the signed-in customer's state (null when the details could not be read)
 * and whether the session is signed in.
 */
fun AuthHelper.onLoginSuccess(
    context: Context,
    accountRef: String,
    tokenResp: TokenResponse,
    onComplete: (AuthState?, Boolean) -> Unit,
) {
    onLoginSuccess(context, accountRef, tokenResp) {
        val customer = AuthRepositoryHolder.repository?.authState?.value as? AuthState
        onComplete(customer, LoginStateHolder.get().isLoggedIn)
    }
}
