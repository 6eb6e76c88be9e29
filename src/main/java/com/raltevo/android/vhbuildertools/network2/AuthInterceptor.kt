/*
 * Attaches a bearer token to outgoing requests and decides what happens when the user is not
 * signed in. intercept uses the signed-in access token when a valid session exists. Otherwise, for
 * requests whose AllowAnonymousUser value is "true", it reuses a still-valid stored anonymous
 * token or calls fetchNewAccessToken, which reads the token endpoint settings, posts to TokenApi
 * under tokenLock and stores the result. Requests that qualify for neither path get
 * unauthorizedResponse without reaching the network. After the call proceeds, an unauthorized
 * status with a non-trivial body expires the session.
 */
package com.raltevo.android.vhbuildertools.network2

import com.raltevo.android.vhbuildertools.auth.AuthStateFactory
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.GsonProvider
import com.raltevo.android.vhbuildertools.config.EndpointConfig
import com.raltevo.android.vhbuildertools.config.TokenEndpoint
import com.raltevo.android.vhbuildertools.environment.BuildConfig
import com.raltevo.android.vhbuildertools.environment.EnvironmentHolder
import com.raltevo.android.vhbuildertools.environment.EnvironmentType
import com.raltevo.android.vhbuildertools.hermes.TokenClient
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.network.TokenValidityHolder
import com.raltevo.android.vhbuildertools.okhttp.Interceptor
import com.raltevo.android.vhbuildertools.productrepository.SettingsHolder
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils
import com.raltevo.android.vhbuildertools.pt.c2
import com.raltevo.android.vhbuildertools.pt.d2
import com.raltevo.android.vhbuildertools.pt.g2
import com.raltevo.android.vhbuildertools.pt.j1
import com.raltevo.android.vhbuildertools.pt.v1
import com.raltevo.android.vhbuildertools.pt.w1
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.storage.CartPreferencesHolder
import com.raltevo.android.vhbuildertools.storage.NativeCheckoutPrefs
import com.raltevo.android.vhbuildertools.token.AnonymousUserAccessToken
import com.raltevo.android.vhbuildertools.token.AnonymousUserErrorResponse
import com.google.gson.Gson
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.Protocol
import uk.co.ralvavio.nbrownapp.MainApplication

/**
 * useAppHeaders is passed on to hasValidSession and has no other use in this class.
 */
class AuthInterceptor(val useAppHeaders: Boolean = true) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): d2 {
        // The cast throws ClassCastException for any chain of another type.
        val realChain = chain as com.raltevo.android.vhbuildertools.okhttpinternal.RealInterceptorChain
        var request = realChain.e
        val context = MainApplication.getContext().applicationContext
        // Only a result of exactly true counts as signed in.
        val isLoggedIn = com.raltevo.android.vhbuildertools.v7.c.t(EmptyCoroutineContext) {
            AuthManagerHolder.getInstance().hasValidSession(context, useAppHeaders) == true
        }
        val token = AuthStateFactory.create(context).authState.accessToken
        // Both conditions are needed to use the user's token: a stored token without a valid
        // session, or a session without a token, falls to the anonymous branch.
        if (token == null || !isLoggedIn) {
            // Only the exact value "true" enables the anonymous fallback; Retrofit writes
            // CartApi's Boolean AllowAnonymousUser headers as "true" or "false", so passing false
            // ends here.
            if (request.b("AllowAnonymousUser") == null ||
                request.b("AllowAnonymousUser") != "true"
            ) {
                return unauthorizedResponse(request)
            } else {
                var tokenObject = NativeCheckoutPrefs.anonymousAccessToken
                // A stored anonymous token is reused while isTokenValid accepts its token,
                // creation time in seconds and lifetime; otherwise a new one is requested.
                if (!TokenValidityHolder.isTokenValid(tokenObject?.accessToken, tokenObject?.created, tokenObject?.expiresIn?.toLong())) {
                    tokenObject = fetchNewAccessToken()
                }

                // A failed fetch, a null access token or an empty one each yield the local
                // unauthorized result instead of an unauthenticated network call.
                if (tokenObject == null) {
                    return unauthorizedResponse(request)
                } else {
                    val anonymousToken = tokenObject.accessToken
                    if (anonymousToken != null) {
                        if (anonymousToken.isEmpty()) {
                            return unauthorizedResponse(request)
                        }
                    } else {
                        return unauthorizedResponse(request)
                    }
                    persistAnonymousToken(tokenObject)
                    request = addAuthorizationHeader(request, anonymousToken)
                }
            }
        } else {
            // Clear stored anonymous token when user is authenticated
            if (NativeCheckoutPrefs.anonymousAccessToken != null) {
                clearStoredAnonymousToken()
            }
            request = addAuthorizationHeader(request, token)
        }

        // Remove AllowAnonymousUser header if it exists, as it is only needed for the interceptor logic
        val builder = v1(request)
        if (request.b("AllowAnonymousUser") != null) {
            builder.h("AllowAnonymousUser")
        }
        val response = realChain.b(builder.b())
        val body: String = response.e().h()
        // Bodies that are empty or exactly "{}" are ignored: an unauthorized code with body {}
        // keeps the session, while one carrying an error message expires it. Results from
        // unauthorizedResponse return earlier and never reach this check.
        if (response.s0 == BagError.UNAUTHORIZED_ERROR.code && body.isNotEmpty() && body != "{}") {
            AuthManagerHolder.getInstance().expireSession(context)
        }
        return response
    }

    /**
     * Requests a new anonymous access token from the configured token endpoint.
     * Returns null when the request fails or the returned token is empty.
     */
    private fun fetchNewAccessToken(): AnonymousUserAccessToken? {
        // The endpoint configuration is JSON under the key tokenEndpointConfig; a parse failure is
        // only printed and leaves androidTokenEndpoints null.
        val tokenEndpointsJson = com.raltevo.android.vhbuildertools.m0.s.m(SettingsHolder.settings, "tokenEndpointConfig")
        var androidTokenEndpoints: TokenEndpoint? = null
        try {
            val endPoints = GsonProvider.gson.fromJson(tokenEndpointsJson, EndpointConfig::class.java)
            // Debug builds pick the endpoint group matching the current environment, with other as
            // the fallback; release builds always use prod.
            androidTokenEndpoints = if (BuildConfig.DEBUG) {
                when (EnvironmentHolder.environment) {
                    EnvironmentType.T16_BFFPREPROD -> endPoints.group?.t16
                    EnvironmentType.PROD_BFFPROD -> endPoints.group?.prod
                    EnvironmentType.NCFP -> endPoints.group?.ncfp
                    else -> endPoints.group?.other
                }
            } else {
                endPoints.group?.prod
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
        var baseUrl = ""
        if (androidTokenEndpoints != null) {
            // host and path are joined with nothing between them, so path must carry its own
            // leading slash. The trailing slash matters because TokenApi posts to ".", which
            // resolves to the base path itself only when that path ends in a slash: /a/token/
            // stays /a/token/, but /a/token becomes /a/.
            baseUrl = androidTokenEndpoints.scheme + "://" + androidTokenEndpoints.host + androidTokenEndpoints.path
            baseUrl = UrlUtils.ensureTrailingSlash(baseUrl)
        }
        val service = ServiceFactory.createService(TokenApi::class.java, baseUrl)
        val tokenClient = TokenClient(service, androidTokenEndpoints)
        // tokenLock is shared by every instance, and the stored token is checked again inside it.
        // When several requests find the token invalid at once, each later entrant returns
        // whatever valid token NativeCheckoutPrefs holds by then, without another network call.
        return synchronized(tokenLock) {
            val storedToken = NativeCheckoutPrefs.anonymousAccessToken
            if (TokenValidityHolder.isTokenValid(storedToken?.accessToken, storedToken?.created, storedToken?.expiresIn?.toLong())) {
                return@synchronized storedToken
            }
            try {
                // grantType, scope, clientId and clientSecret come from the selected endpoint
                // group; each missing one is replaced by an empty string.
                val response = tokenClient.tokenApi.requestToken(
                    tokenClient.tokenEndpoint?.grantType ?: "",
                    tokenClient.tokenEndpoint?.scope ?: "",
                    tokenClient.tokenEndpoint?.clientId ?: "",
                    tokenClient.tokenEndpoint?.clientSecret ?: ""
                ).r()
                // When a.c() is false, the error body is decoded only for the debug log, and null
                // is returned.
                if (!response.a.c()) {
                    Logger3.debug("createAnonymousToken error response: $response")
                    val errorJson = response.c?.h()
                    val error =
                        Gson().fromJson(errorJson, AnonymousUserErrorResponse::class.java)
                    Logger3.debug("createAnonymousToken error body: $error")
                    null
                } else {
                    val responseJson = response.b?.h()
                    val token = Gson().fromJson(
                        responseJson,
                        AnonymousUserAccessToken::class.java
                    )
                    // created is kept in whole seconds to match expiresIn for isTokenValid; for
                    // example, 12,345,678 ms becomes 12,345.
                    token.created = System.currentTimeMillis() / 1000
                    val accessToken = token.accessToken
                    // Only a token with a non-empty access token is persisted and returned; any
                    // other result gives null.
                    if (accessToken != null && accessToken.isNotEmpty()) token.also { persistAnonymousToken(it) } else null
                }

            } catch (ex: Exception) {
                // Any exception, including a failed JSON parse, makes the fetch return null, which
                // intercept turns into an unauthorized result.
                Logger3.error(ex)
                null
            }
        }
    }

    private fun persistAnonymousToken(accessToken: AnonymousUserAccessToken) {
        val applicationContext = MainApplication.getContext().applicationContext
        // Writes under the NativeCheckout group and the anonymousAccessToken key;
        // clearStoredAnonymousToken writes null to the same key.
        CartPreferencesHolder.putObject(applicationContext, "NativeCheckout", "anonymousAccessToken", accessToken)
    }

    private fun clearStoredAnonymousToken() {
        val applicationContext = MainApplication.getContext().applicationContext
        CartPreferencesHolder.putObject(applicationContext, "NativeCheckout", "anonymousAccessToken", null)
    }

    companion object {

        /**
         * A single lock object for the whole class, so token fetches are serialized across all
         * interceptor instances.
         */
        private val tokenLock = Any()

        private fun addAuthorizationHeader(
            originalRequest: w1,
            token: String
        ): w1 {
            // For a token abc the value is "Bearer abc"; the token text is not checked or trimmed
            // here.
            val bearerToken = "Bearer $token"
            val builder = v1(originalRequest)
            builder.a("Authorization", bearerToken)
            return builder.b()
        }

        /**
         * Builds the result locally for the original request, with code UNAUTHORIZED_ERROR.code,
         * the fixed message used both as the text/plain body and as d, and HTTP/1.1; no network
         * call is made.
         */
        private fun unauthorizedResponse(request: w1): d2 {
            val responseBodyContent = "Unauthorized: Empty token in header"
            val builder = c2()
            val body = g2.a(j1.b("text/plain"), responseBodyContent)
            builder.a = request
            builder.g = body
            builder.d = responseBodyContent
            builder.c = BagError.UNAUTHORIZED_ERROR.code
            builder.d(Protocol.HTTP_1_1)
            return builder.a()
        }
    }
}
