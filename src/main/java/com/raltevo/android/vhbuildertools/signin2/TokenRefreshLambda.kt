package com.raltevo.android.vhbuildertools.signin2

import android.content.Context
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlin.jvm.internal.Ref

/**
 * Runs [AuthManager.onSignedIn] after tokens are refreshed, then passes
 * a non-empty refreshed access token to the callback.
 */
class TokenRefreshLambda(
    private val authManager: AuthManager,
    private val context: Context,
    private val refreshedAccessToken: Ref.ObjectRef<String?>,
    private val tokenRefreshedCallback: ResponseCallback?
) : () -> Unit {
    override fun invoke() {
        authManager.onSignedIn(context)
        // Read after onSignedIn returns, so a token set during that call is seen.
        val token = refreshedAccessToken.element
        // Null or empty tokens skip the callback, as does a null callback.
        if (!token.isNullOrEmpty()) {
            tokenRefreshedCallback?.onSuccess(token)
        }
    }
}
