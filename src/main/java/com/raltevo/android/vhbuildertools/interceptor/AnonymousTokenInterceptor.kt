/*
 * Attaches a bearer token to each outgoing request, or answers locally with an unauthorized
 * response when no token can be found. The signed-in user's token is used when the login check in
 * intercept passes, and any stored anonymous token is then cleared. Otherwise, only requests whose
 * AllowAnonymousUser header is "true" get an anonymous token. That token is the stored one if it
 * is still fresh enough, or else a newly requested one that is then persisted under
 * "anonymousAccessToken". proceedWithToken sends the authorised request and posts a logout event
 * when the server rejects it with a non-placeholder body.
 */
package com.raltevo.android.vhbuildertools.interceptor

import android.content.Context

import com.raltevo.android.vhbuildertools.auth.AnonymousTokenRepository
import com.raltevo.android.vhbuildertools.auth.AnonymousUserTokenRepo
import com.raltevo.android.vhbuildertools.errors.ServiceError
import com.raltevo.android.vhbuildertools.fu.l
import com.raltevo.android.vhbuildertools.login.AuthStateManager
import com.raltevo.android.vhbuildertools.login.LoginRepo
import com.raltevo.android.vhbuildertools.login.LoginRepoImpl
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.okhttp.Interceptor
import com.raltevo.android.vhbuildertools.okhttpinternal.RealInterceptorChain
import com.raltevo.android.vhbuildertools.pt.c2
import com.raltevo.android.vhbuildertools.pt.d2
import com.raltevo.android.vhbuildertools.pt.g2
import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.pt.j1
import com.raltevo.android.vhbuildertools.pt.v1
import com.raltevo.android.vhbuildertools.pt.w1
import com.raltevo.android.vhbuildertools.rp.j0
import com.raltevo.android.vhbuildertools.v7.c
import java.io.IOException

import kotlin.coroutines.EmptyCoroutineContext

import okhttp3.Protocol
import uk.co.ralvavio.nbrownapp.core.network.anonymoustoken.AnonymousUserAccessToken
import uk.co.ralvavio.nbrownapp.core.network.anonymoustoken.AnonymousUserErrorResponse

class AnonymousTokenInterceptor(
    private val context: Context,
    private val anonymousUserTokenRepo: AnonymousUserTokenRepo,
    private val loginRepo: LoginRepo
) : Interceptor {
    companion object {
        /**
         * Builds a response for the given request without touching the network, so intercept can
         * return it in place of calling the chain. It carries a text/plain body holding the
         * message, the same message, the ServiceError.UNAUTHORIZED_ERROR code and HTTP/1.1.
         */
        fun unauthorizedResponse(request: w1): d2 {
            val message = "Unauthorized: Empty token in header"
            val body = g2.a(j1.b("text/plain"), message)

            val builder = c2()
            builder.a = request
            builder.g = body
            builder.d = message
            builder.c = ServiceError.UNAUTHORIZED_ERROR.code
            builder.d(Protocol.HTTP_1_1)
            return builder.a()
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): d2 {
        val request: w1 = (chain as RealInterceptorChain).e
        var token: String? = null
        // Yields true only when authManager is enabled, the login context is non-null and
        // authState.a() is non-null. Within that, if the offline-token flag is on and
        // authState.b() is true, the result is whatever refreshToken returns; otherwise it is
        // !authState.b(). For example, with the flag off and b() false the result is true, and
        // with b() true it is false.
        val shouldLoginUser: Boolean = c.t(EmptyCoroutineContext) {
            val loginRepoImpl = loginRepo as LoginRepoImpl
            val loginContext = loginRepoImpl.context
            if (loginRepoImpl.authManager.isEnabled && loginContext != null) {
                val authState = AuthStateManager.getInstance(loginContext).current()
                if (authState.a() != null) {
                    if (loginRepoImpl.remoteConfig.isFeatureEnabled("feature_keycloak_offline_token") && authState.b()) {
                        c.t(EmptyCoroutineContext) {
                            AuthStateManager.getInstance(loginContext).refreshToken()
                        }
                    } else {
                        !authState.b()
                    }
                } else {
                    false
                }
            } else {
                false
            }
        }
        val loginRepoImpl = loginRepo as LoginRepoImpl
        // This is read after the block above, which may have called refreshToken.
        val userToken = AuthStateManager.getInstance(loginRepoImpl.context!!).current().a()
        if (userToken != null && shouldLoginUser) {
            val tokenRepo = anonymousUserTokenRepo as AnonymousTokenRepository
            // Once a user token is in use, the stored anonymous token is overwritten with null.
            if (tokenRepo.storedToken() != null) {
                tokenRepo.storage.save("anonymousAccessToken", null)
            }
            return proceedWithToken(chain, request, userToken)
        } else {
            // Without this header set to exactly "true", token stays null and the request ends in
            // unauthorizedResponse.
            if (request.b("AllowAnonymousUser") != null && request.b("AllowAnonymousUser") == "true") {
                val tokenRepo = anonymousUserTokenRepo as AnonymousTokenRepository
                val anonymousAccessToken: AnonymousUserAccessToken? = run {
                    val storedToken = tokenRepo.storedToken()
                    if (storedToken != null) {
                        // For example, with createdAt 1000, expiresIn 600 and now 1500, 500 + 30 =
                        // 530 < 600, so the token is reused. At 1580, 610 is not below 600, so a
                        // new token is requested.
                        val expiresIn = storedToken.expiresIn
                        // Reuse the stored token while more than 30 seconds of its lifetime remain
                        if (storedToken.accessToken != null && expiresIn != null &&
                            System.currentTimeMillis() / 1000 - storedToken.createdAt + 30 < expiresIn
                        ) {
                            return@run storedToken
                        }
                    }
                    // With no config, no request is made; run yields null and the caller returns
                    // unauthorizedResponse.
                    if (tokenRepo.config == null) {
                        com.raltevo.android.vhbuildertools.zu.e.a.d("createAnonymousToken config null")
                        return@run null
                    }
                    // Any exception from the token request is logged and turned into a null token,
                    // not thrown.
                    val response: com.raltevo.android.vhbuildertools.vu.w1<*> = try {
                        c.t(EmptyCoroutineContext) {
                            tokenRepo.requestAnonymousToken()
                        }
                    } catch (exception: Exception) {
                        com.raltevo.android.vhbuildertools.zu.e.a.e(exception)
                        return@run null
                    }
                    if (response.a.c()) {
                        val body = response.b as h2?
                        if (body != null) {
                            val json = body.h()
                            val newToken = Moshi(Moshi.Builder()).a(AnonymousUserAccessToken::class.java).b(json)
                            // createdAt is stamped in seconds, the same unit the reuse check
                            // subtracts from the current time.
                            newToken?.createdAt = System.currentTimeMillis() / 1000
                            val newAccessToken = newToken?.accessToken
                            // A parsed token with a null or empty accessToken is neither stored
                            // nor returned, so run falls through to null.
                            if (newToken != null && newAccessToken != null && newAccessToken.length > 0) {
                                // Serialise the new token and persist it
                                val buffer = l()
                                try {
                                    Moshi(Moshi.Builder()).a(AnonymousUserAccessToken::class.java).e(j0(buffer), newToken)
                                } catch (exception: IOException) {
                                    // A serialisation failure escapes intercept as an
                                    // AssertionError, not as an IOException.
                                    throw AssertionError(exception)
                                }
                                // It is saved under the same key that the user-token path clears.
                                tokenRepo.storage.save("anonymousAccessToken", buffer.S())
                                return@run newToken
                            }
                        }
                    } else {
                        // An unsuccessful response is only logged, together with its parsed error
                        // body if present, and run then yields null.
                        val logger = com.raltevo.android.vhbuildertools.zu.e.a
                        logger.d("createAnonymousToken error response: $response")
                        val errorBody = response.c
                        if (errorBody != null) {
                            val json = errorBody.h()
                            logger.d(
                                "createAnonymousToken error body: " +
                                    Moshi(Moshi.Builder()).a(AnonymousUserErrorResponse::class.java).b(json)
                            )
                        }
                    }
                    null
                }
                token = anonymousAccessToken?.accessToken
            }
            // An empty string counts as no token, just like null.
            return if (!token.isNullOrEmpty())
                proceedWithToken(chain, request, token) else unauthorizedResponse(request)
        }
    }

    /**
     * Adds "Authorization: Bearer <token>" to a copy of the request and sends it through the
     * chain. The response body is read via response.e().h() before the status is checked. When
     * response.s0 equals the UNAUTHORIZED_ERROR code and ServiceError.isEmptyOrPlaceholder rejects
     * the body, Pair(true, context) is posted to logoutEvents. The response is returned in every
     * case.
     */
    @Throws(IOException::class)
    private fun proceedWithToken(
        chain: Interceptor.Chain,
        request: w1,
        token: String
    ): d2 {
        val authenticatedRequest = v1(request)
            .a("Authorization", "Bearer $token").apply {
                if (request.b("AllowAnonymousUser") != null) {
                    RealInterceptorChain("AllowAnonymousUser")
                }
            }.b()

        val response = (chain as RealInterceptorChain).b(authenticatedRequest)
        val errorBody = response.e().h()

        if (response.s0 == ServiceError.UNAUTHORIZED_ERROR.code) {
            if (!ServiceError.isEmptyOrPlaceholder(errorBody)) {
                (loginRepo as LoginRepoImpl).authManager.logoutEvents.t(Pair(true, context))
            }
        }

        return response
    }
}
