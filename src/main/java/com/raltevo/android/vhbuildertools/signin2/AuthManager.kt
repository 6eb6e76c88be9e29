/*
 * Keeps the app's sign-in session state and its lifecycle. It exposes three LiveData values: a
 * logged-out flag, the latest login result and a user data layer object. It checks whether the
 * stored auth state still holds a usable access token, refreshing it when needed. A successful
 * sign-in publishes the result and schedules a WorkManager job to refresh tokens before they
 * expire. softLogin restores a session from stored credentials, refreshing and persisting tokens
 * on an IO coroutine before completing through AuthHelper.onLoginSuccess. Sign-out and session
 * expiry both clear stored auth, cancel the refresh job and run clearSessionData, which init also
 * runs on every new instance.
 */
package com.raltevo.android.vhbuildertools.signin2

import kotlin.jvm.internal.Ref
import android.app.ActivityManager
import android.content.Context
import android.webkit.CookieManager
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.raltevo.android.vhbuildertools.analytics.AnalyticsDefaults
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.auth2.AuthAction
import com.raltevo.android.vhbuildertools.auth2.AuthHelper
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.cart.Base64Codec
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.medallia.MedalliaConfigBuilder
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteFlags
import com.raltevo.android.vhbuildertools.repository.AuthRepositoryImpl
import com.raltevo.android.vhbuildertools.repository.LoggedOutState
import com.raltevo.android.vhbuildertools.session.AuthStateFactory
import com.raltevo.android.vhbuildertools.session.LoginStateHolder
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import com.raltevo.android.vhbuildertools.survey.SurveyHelper
import com.raltevo.android.vhbuildertools.text.StringFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import uk.co.ralvavio.nbrownapp.helpers.RefreshTokenWorker
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

class AuthManager {
    /**
     * 300,000 ms, subtracted from the remaining token lifetime when that lifetime is longer, so
     * the refresh job runs five minutes before expiry.
     */
    val refreshBufferMs = 5 * 60 * 1000
    /**
     * 60,000 ms, subtracted instead when the remaining lifetime is five minutes or less.
     */
    val minRefreshDelayMs = 1 * 60 * 1000
    /**
     * Becomes true only in expireSession; signOut and onSignedIn set it back to false, so
     * observers can tell an expired session from a deliberate sign-out.
     */
    val loggedOut = MutableLiveData(false)
    /**
     * Stays null until a sign-in outcome is published; isSignedIn treats null as signed out.
     */
    val authState = MutableLiveData<LoginResult?>(null)
    val userDataState = MutableLiveData(ServiceDataLayerObject())

    /**
     * Runs asynchronously on IO, so cookies and analytics identity may still be clearing after the
     * constructor returns.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            clearSessionData()
        }
    }

    /**
     * Returns false when a server-side check is asked for while not signed in, when context is
     * null, or when no access token is stored. Otherwise it returns true only if no refresh is
     * needed, or if a flagged refresh produced any state at all, even one without an access token.
     */
    fun hasValidSession(context: Context?, checkServerSide: Boolean): Boolean? {
        if (checkServerSide && !isSignedIn()) return false
        context ?: return false
        val currentAuthState = AuthStateFactory.get(context).authState
        if (currentAuthState.accessToken == null) return false
        return if (StringFormatter.isFlagEnabled(RemoteFlags.config, "feature_keycloak_offline_token") && currentAuthState.needsTokenRefresh) {
            // This blocks the calling thread until the refresh finishes, which is why
            // refreshTokens calls this from an IO coroutine.
            runBlocking(EmptyCoroutineContext) {
                val freshAuthState2 = AuthHelper.performTokenRefresh()
                if (freshAuthState2?.accessToken != null) {
                    val authStateHolder = AuthStateFactory.get(context)
                    authStateHolder.authState.let {
                        // The fresh state is merged into the held state and then saved, so later
                        // calls to AuthStateFactory.get see the new tokens.
                        it.update(freshAuthState2, null)
                        authStateHolder.save(it)
                    }
                }
                freshAuthState2 != null
            }
        } else {
            currentAuthState.needsTokenRefresh.not()
        }
    }

    /**
     * onResult is invoked on an IO thread, so callers that touch UI must switch threads
     * themselves.
     */
    fun refreshTokens(context: Context?, onResult: (Any?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            onResult(hasValidSession(context, false))
        }
    }

    fun isSignedIn(): Boolean = authState.value?.isLoggedIn == true

    /**
     * Uses postValue throughout, so this can run from background threads such as softLogin's IO
     * coroutine.
     */
    fun expireSession(context: Context) {
        loggedOut.postValue(true)
        userDataState.postValue(ServiceDataLayerObject())

        // The cast requires the repository to be an AuthRepositoryImpl; any other type throws
        // ClassCastException here.
        AuthRepositoryHolder.repository?.let {
            (it as AuthRepositoryImpl).authState.value = LoggedOutState
        }

        authState.postValue(LoginResult(isLoggedIn = false))
        with(LoginStateHolder.get()) {
            isLoggedIn = false
            userId = null
        }

        // cancelRefreshWorker is passed as the callback to clearAuthState, so any queued refresh
        // job is dropped along with the stored auth state.
        AuthStateFactory.get(context).clearAuthState({
            cancelRefreshWorker(context)
        }, context)
        clearSessionData()
        // An ended session forgets the customer's account kept on the device, as signing out does
        // (LogoutLambda). GUESSED: the first commit's LogoutFallbackLambda (created by nothing) runs here.
        LogoutFallbackLambda(context).invoke()
        // The cart is cleared only while the feature flag is on.
        if (FeatureFlags.isEnabled()) {
            ApiClientHolder.getInstance().clearCart()
        }
    }

    /**
     * A null context makes this a no-op. Unlike expireSession, it leaves loggedOut false, records
     * a sign-out event and opens the login screen with the LOGOUT action.
     */
    fun signOut(context: Context?) {
        context ?: return
        loggedOut.postValue(false)
        userDataState.postValue(ServiceDataLayerObject())

        AuthRepositoryHolder.repository?.let {
            (it as AuthRepositoryImpl).authState.value = LoggedOutState
        }

        AuthStateFactory.get(context).clearAuthState({
            cancelRefreshWorker(context)
        }, context)
        TrackerProvider.getInstance().trackEvent(
            EventData("sign_out_click")
        )
        clearSessionData()
        // The signed-in customer's account kept on the device (the fit advice service's customer id) is
        // forgotten. GUESSED: the first commit's LogoutLambda (created by nothing) runs here.
        LogoutLambda(context).invoke()
        val intent = LoginActivity.createLoginIntent(context = context, action = AuthAction.LOGOUT)
        context.startActivity(intent)
        // For each Medallia config entry, passes an empty string together with that entry's first
        // element to SurveyHelper.setParameter.
        if (context.getString(StringResources.medallia_api_key) != null) {
            val medalliaConfig = MedalliaConfigBuilder().build()
            if (medalliaConfig != null) {
                for (pair in medalliaConfig.entries()) {
                    SurveyHelper.setParameter("", pair.first)
                }
            }
        }
    }

    /**
     * Must run on the main thread because it uses LiveData.setValue. The existing job is cancelled
     * first so the new one is not appended behind it under APPEND_OR_REPLACE.
     */
    fun onSignedIn(context: Context) {
        loggedOut.value = false
        trackSignInEvent(isSuccess = true)
        authState.setValue(LoginResult(isLoggedIn = true))
        cancelRefreshWorker(context)
        scheduleTokenRefresh(context, relogin = false)
    }

    fun scheduleTokenRefresh(context: Context, relogin: Boolean) {
        // Nothing is scheduled while the app is in the background, in either branch.
        if (!isForegroundApp(context)) return

        if (!relogin) {
            val expirationTime =
                AuthStateFactory.get(context).authState.lastTokenResponse?.accessTokenExpirationTime
            // Uses the time left until the access token expires. If that is unknown or already
            // past, it falls back to the stored refresh-token expiry in seconds, 600 by default,
            // times 1000.
            val delayMs = if (expirationTime != null && expirationTime > System.currentTimeMillis()) {
                (expirationTime - System.currentTimeMillis())
            } else {
                PrefsHelper.getLong(
                    context,
                    "ENCRYPTED_CREDENTIALS_SHARED_PREFERENCES_FILENAME_2",
                    "KEY_FOR_REFRESH_TOKEN_EXPIRY",
                    600L
                ) * 1000
            }

            // Example: 30 minutes left gives 1,800,000 − 300,000 = 1,500,000 ms; 4 minutes left
            // gives 240,000 − 60,000 = 180,000 ms; the 600-second default gives 300,000 ms.
            val adjustedDelayMs = if ((delayMs <= refreshBufferMs)) {
                delayMs - minRefreshDelayMs
            } else {
                delayMs - refreshBufferMs
            }

            // With one minute or less remaining, the adjusted delay is zero or negative and no job
            // is queued.
            if (adjustedDelayMs <= 0) {
                return
            }

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_ROAMING)
                .build()

            val request = OneTimeWorkRequestBuilder<RefreshTokenWorker>()
                .setConstraints(constraints)
                .setInitialDelay(adjustedDelayMs, TimeUnit.MILLISECONDS)
                .build()

            // The unique name matches cancelRefreshWorker. APPEND_OR_REPLACE chains this request
            // after unfinished work of the same name, or replaces work that failed or was
            // cancelled.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "RefreshTokenWorker",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request
            )
        } else {
            // The relogin path computes no delay; it runs ReloginLambda on the main dispatcher
            // right away.
            CoroutineScope(Dispatchers.Main).launch(block = ReloginLambda(this, context))
        }
    }

    private fun isForegroundApp(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Counts as foreground when any running process has foreground importance and lists this
        // app's package.
        return activityManager.runningAppProcesses.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.pkgList.contains(context.packageName)
        }
    }

    /**
     * The credential check fails synchronously on the caller's thread using setValue, so callers
     * must be on the main thread. All token work after it runs on an IO coroutine.
     */
    fun softLogin(
        context: Context,
        callTokenRefresh: Boolean,
        tokenRefreshedCallback: ResponseCallback?) {

        val current = AuthStateFactory.get(context).authState

        if (!current.isAuthorized || current.refreshToken == null || current.lastTokenResponse == null) {
            Logger3.d("soft login failed, no credentials")
            authState.setValue(LoginResult(isLoggedIn = false))

            with(LoginStateHolder.get()) {
                isLoggedIn = false
                userId = null
            }

            if (tokenRefreshedCallback != null) {
                val error = BagError.UNAUTHORIZED_ERROR
                tokenRefreshedCallback.onError(error.code, error.message)
            }
            return
        }

        // Stays null unless a refresh actually ran. It is handed on to TokenRefreshLambda through
        // an ObjectRef.
        var refreshedAccessToken: String? = null
        CoroutineScope(Dispatchers.IO).launch {
            // A refresh happens when the stored token needs one or when the caller forces it with
            // callTokenRefresh.
            if (current.needsTokenRefresh || callTokenRefresh) {
                val freshAuthState2 = runBlocking(EmptyCoroutineContext) {
                    AuthHelper.performTokenRefresh()
                }

                if (freshAuthState2?.accessToken != null) {
                    val authStateHolder = AuthStateFactory.get(context)
                    authStateHolder.authState.let {
                        it.update(freshAuthState2, null)
                        authStateHolder.save(it)
                    }

                    // The three tokens are stored Base64-encoded under separate keys in the same
                    // preferences file that scheduleTokenRefresh reads from.
                    val codec = Base64Codec
                    val accountKey = codec.encodeBase64(freshAuthState2.accessToken)
                    PrefsHelper.putString2(
                        context,
                        "ENCRYPTED_CREDENTIALS_SHARED_PREFERENCES_FILENAME_2",
                        "ACCOUNT_KEY",
                        accountKey
                    )
                    PrefsHelper.putString2(
                        context,
                        "ENCRYPTED_CREDENTIALS_SHARED_PREFERENCES_FILENAME_2",
                        "ID_KEY",
                        codec.encodeBase64(freshAuthState2.idToken)
                    )
                    PrefsHelper.putString2(
                        context,
                        "ENCRYPTED_CREDENTIALS_SHARED_PREFERENCES_FILENAME_2",
                        "REFRESH_KEY",
                        codec.encodeBase64(freshAuthState2.refreshToken)
                    )
                }

                refreshedAccessToken = freshAuthState2?.accessToken
                // A refresh that yields no access token ends the session and reports
                // UNAUTHORIZED_ERROR, skipping the sign-in completion below.
                if (refreshedAccessToken == null) {
                    expireSession(context)
                    if (tokenRefreshedCallback != null) {
                        val error = BagError.UNAUTHORIZED_ERROR
                        tokenRefreshedCallback.onError(error.code, error.message)
                    }
                    return@launch
                }
            }

            // The token response is read again here so that it reflects any refresh just saved.
            val tokenResponse = AuthStateFactory.get(context).authState.lastTokenResponse
            if (tokenResponse != null) {
                // refresh_expires_in is stored in seconds, defaulting to 600 when absent;
                // scheduleTokenRefresh uses this value as its fallback delay.
                val refreshExpirySeconds = tokenResponse.additionalParameters["refresh_expires_in"]?.toLong()
                PrefsHelper.putLong2(
                    context,
                    "ENCRYPTED_CREDENTIALS_SHARED_PREFERENCES_FILENAME_2",
                    "KEY_FOR_REFRESH_TOKEN_EXPIRY",
                    refreshExpirySeconds ?: 600L
                )
                // Sign-in cannot complete without a customer id taken from the access token. A
                // null or empty id is logged as a non-fatal error, tracked as a failed sign-in and
                // reported as UNAUTHORIZED_ERROR.
                val customerId = AuthHelper.parseAccountRef(tokenResponse.accessToken)
                if (customerId.isNullOrEmpty()) {
                    val exception = Exception("Cannot get customerId from access token")
                    ErrorReporter.logNonFatal(
                        ErrorReporter.toSilentEvent("ui_sign_in_network_error", true),
                        "Error",
                        exception
                    )
                    trackSignInEvent(false)
                    // postValue is needed here because this runs on the IO coroutine.
                    authState.postValue(LoginResult(isLoggedIn = false, message = BagError.GENERAL_ERROR.message))
                    with(LoginStateHolder.get()) {
                        isLoggedIn = false
                        userId = null
                    }
                    if (tokenRefreshedCallback != null) {
                        val error = BagError.UNAUTHORIZED_ERROR
                        tokenRefreshedCallback.onError(error.code, error.message)
                    }
                } else {
                    // Only a non-null customer together with a success flag continues to
                    // TokenRefreshLambda. Any other outcome reports UNAUTHORIZED_ERROR when a
                    // callback was given.
                    AuthHelper.onLoginSuccess(context, customerId, tokenResponse) { customerMe, success ->
                        if (customerMe != null && success) {
                            // The ObjectRef is a new holder that receives the token value at this
                            // moment, not a link to the local variable.
                            TokenRefreshLambda(this@AuthManager, context, Ref.ObjectRef<String?>().apply { element = refreshedAccessToken }, tokenRefreshedCallback).invoke()
                        } else if (tokenRefreshedCallback != null) {
                            val error = BagError.UNAUTHORIZED_ERROR
                            tokenRefreshedCallback.onError(error.code, error.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the sign-in status as "success" or "failed", then a sign_in_click event, whatever
     * the outcome.
     */
    fun trackSignInEvent(isSuccess: Boolean) {
        TrackerProvider.getInstance()
            .trackSignInStatus(
                if (isSuccess) "success" else "failed",
                "sign in"
            )

        TrackerProvider.getInstance()
            .trackEvent(EventData("sign_in_click"))
    }

    fun clearSessionData() {
        val cookieManager = CookieManager.getInstance()
        // Passing null means no callback, so cookie removal may still be in progress when this
        // method returns.
        cookieManager.removeAllCookies(null)

        // Reset the analytics user id
        TrackerProvider.getInstance().firebaseAnalytics?.setUserId(null)

        // Marks the shared login state as signed out with no user id, which is the same reset
        // expireSession and softLogin perform.
        LoginStateHolder.get().apply {
            isLoggedIn = false
            userId = null
        }

        val tracker = TrackerProvider.getInstance()
        val defaultParameters = bundleOf("Logged_In" to "false")
        // Sets the default analytics parameters so later events carry Logged_In set to "false".
        tracker.firebaseAnalytics?.setDefaultEventParameters(defaultParameters)

        AppContextHolder.get().abTestingService.get().run {
            // Clears the visitor held by the A/B testing service.
            visitor.clear()
        }

        AppContextHolder.get().analyticsService.get().run {
            // The default parameter pairs are turned into a map before tracking, so a repeated key
            // is tracked once, with its last value.
            mapOf(*AnalyticsDefaults.PARAMS).forEach { (key, value) ->
                track(key, value)
            }
        }
    }

    companion object {
        /** The shared instance, made on first use ([AuthManagerHolder.getInstance]). */
        @JvmStatic
        fun getInstance(): AuthManager = AuthManagerHolder.getInstance()

        /** [getInstance]. */
        @get:JvmName("instanceValue")
        val instance: AuthManager
            get() = getInstance()

        /**
         * Passes the application context rather than an activity, so the background refresh keeps
         * no activity reference.
         */
        @JvmStatic
        fun refreshWithAppContext(authManager: AuthManager, onResult: (Any?) -> Unit) {
            authManager.refreshTokens(AppContextHolder.get().applicationContext, onResult)
        }

        /**
         * Cancels by the same unique name used in scheduleTokenRefresh; this is a no-op when no
         * such job is queued.
         */
        @JvmStatic
        fun cancelRefreshWorker(context: Context) {
            WorkManager.getInstance(context)
                .cancelUniqueWork("RefreshTokenWorker")
        }
    }


}
