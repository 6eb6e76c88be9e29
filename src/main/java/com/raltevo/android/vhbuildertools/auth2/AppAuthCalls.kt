package com.raltevo.android.vhbuildertools.auth2

import com.google.firebase.analytics.FirebaseAnalytics
import com.raltevo.android.vhbuildertools.measurement.AnalyticsMeasurement
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse
import java.util.concurrent.TimeUnit

/** The measurement this analytics instance sends through, for the sign-in code's analytics tasks. */
internal val FirebaseAnalytics.a: AnalyticsMeasurement
    get() = AnalyticsMeasurement(this)

/**
 * Seconds until the access token expires, from AppAuth's expiry time; null when the response gave
 * no expiry.
 */
internal val TokenResponse.expiresIn: Long?
    get() = accessTokenExpirationTime?.let {
        TimeUnit.MILLISECONDS.toSeconds(it - System.currentTimeMillis()).coerceAtLeast(0)
    }

/** The last authorization response, whose request holds the server configuration and client id a refresh needs. */
internal val AuthState.authorizationConfig: AuthorizationResponse?
    get() = lastAuthorizationResponse

/** The authorization request this response answers. */
internal val AuthorizationResponse.serviceConfig: AuthorizationRequest
    get() = request
