/*
 * Suspending callback body that reads the shared EnvironmentHolder.status when it runs and reports
 * exactly one outcome to the callback: onError with the matching BagError code and message for
 * general, network or unauthorized status, and otherwise onSuccess with a fixed FlexTokenResponse.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.paymentapi.FlexTokenResponse
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.compose2.CoroutineScope
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.environment.EnvironmentHolder
import com.raltevo.android.vhbuildertools.environment.StatusCode

class ResultDispatchLambda(
    private val callback: ResponseCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (EnvironmentHolder.status) {
            StatusCode.GeneralError -> {
                callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
            }
            StatusCode.NetworkError -> {
                callback.onError(BagError.NETWORK_ERROR.code, BagError.NETWORK_ERROR.message)
            }
            StatusCode.UnauthorizeError -> {
                // The unauthorized case signs the user out through the application context before
                // reporting the error, so the callback fires only after sign-out has been
                // requested.
                AuthManagerHolder.getInstance().signOut(AppContextHolder.get().applicationContext)
                callback.onError(BagError.UNAUTHORIZED_ERROR.code, BagError.UNAUTHORIZED_ERROR.message)
            }
            else -> {
                // Any other status counts as success, so no request result is inspected on this
                // path.
                callback.onSuccess(FlexTokenResponse("flex.xxxxx.yyyyy.zzzzz", "SUCCESS", "Success"))
            }
        }
    }
}
