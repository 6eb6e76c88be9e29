/*
 * Completes an OAuth sign-in once the browser returns: when the activity starts with an
 * authorization response in its intent, it merges that response into the stored auth state. It
 * then exchanges the one-time code for tokens through AppAuth's AuthorizationService,
 * authenticating with the client secret, and saves the token result to the same store. A stored
 * state that is already authorized skips the exchange. On success it shows a toast, tracks the
 * result, runs a soft login, and then finishes, returning RESULT_OK to a calling activity. On
 * failure it shows a toast, tracks the error, and finishes. onCreate builds the service, store and
 * endpoint config that onStart then reads.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.auth2.ClientHolder
import com.raltevo.android.vhbuildertools.authstate.AuthStateFactory
import com.raltevo.android.vhbuildertools.authstate.AuthStateFactoryHolder
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.endpoints.EndpointConfig
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.viewbinding.LoginKeycloakBinding
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.TokenRequest
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

class TokenActivity : AppCompatActivity() {
    private var authService: AuthorizationService? = null

    private lateinit var binding: LoginKeycloakBinding

    private val failureCode: Int = 400
    private val successCode: Int = 200

    private var authStateStore: AuthStateFactoryHolder? = null
    /**
     * In the shown code this value is only restored from and written to the saved instance state.
     */
    private val userInfo = AtomicReference<JSONObject>()
    private var authConfig: EndpointConfig? = null

    private var executor: ExecutorService? = null

    /**
     * Set just before the token request and never cleared, so every later onStart on this instance
     * returns early.
     */
    private var tokenRequestPending = false

    @SuppressLint("VisibleForTests")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginKeycloakBinding.inflate(layoutInflater)

        authStateStore = AuthStateFactory.create(this)
        executor = Executors.newSingleThreadExecutor()

        // onStart reads the client secret from this config; onResume reloads it, so a restarted
        // activity uses the config from its last resume.
        authConfig = ClientHolder.Companion.loadEndpointConfig()

        val clientSettingsBuilder = AppAuthConfiguration.Builder()

        val connectionBuilder = DefaultConnectionBuilder.INSTANCE

        clientSettingsBuilder.setConnectionBuilder(connectionBuilder)

        val clientSettings = clientSettingsBuilder.build()

        // This service is used for the token request in onStart and disposed in onDestroy.
        authService = AuthorizationService(
            this,
            clientSettings
        )
        setContentView(binding.root)
        // Without saved state, or without the key, userInfo stays null.
        if (savedInstanceState != null) {
            try {
                val savedUserInfo = savedInstanceState.getString(USER_INFO_JSON_KEY)
                if(savedUserInfo != null){
                    userInfo.set(JSONObject(savedUserInfo))
                }
            } catch (jsonException: JSONException) {
                // should never happen since the state was written out by this class
                ErrorReporter.logError(
                    jsonException,
                    "ui_sign_in_network_error"
                )
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (authService != null) {
            authService!!.dispose()
        }
        executor?.shutdownNow()
    }

    override fun onResume() {
        super.onResume()
        authConfig = ClientHolder.Companion.loadEndpointConfig()
    }

    public override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        if (userInfo.get() != null) {
            // AtomicReference.toString returns the string form of the held JSONObject, which
            // onCreate parses back under the same key.
            state.putString(USER_INFO_JSON_KEY, userInfo.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // onDestroy calls shutdownNow on the executor, so a new one is created if the old one has
        // been shut down.
        if (executor?.isShutdown == true) {
            executor = Executors.newSingleThreadExecutor()
        }

        val stateFactory = authStateStore
        if (stateFactory != null) {
            // An already authorized state goes straight to success without a token exchange.
            val currentState = stateFactory.load()
            if (currentState != null && currentState.isAuthorized) {
                onLoginSuccess()
                return
            }
        }

        // The one-time code is exchanged only once; a later start waits for that exchange.
        if (tokenRequestPending) {
            return
        }

        // Both conditions are needed: the secret for ClientSecretBasic and the parsed response for
        // the code. The else branch checks the secret first, so when both are missing only the
        // secret is reported.
        if (authConfig?.clientSecret != null && AuthorizationResponse.fromIntent(intent) != null) {
            // Re-read because authConfig is a mutable property; it was checked non-null just
            // above.
            val clientSecret = authConfig?.clientSecret ?: ""
            val clientAuthentication = ClientSecretBasic(
                clientSecret
            )
            val authIntent = AuthorizationResponse.fromIntent(intent)
            val stateFactory1 = authStateStore
            if (stateFactory1 != null) {
                val currentState1 = stateFactory1.load()
                // The authorization response is saved before the exchange, so the store keeps it
                // even if the exchange fails.
                currentState1.update(authIntent, null)
                stateFactory1.save(currentState1)
            }

            val itemId: String = MPulseApi.startTimer("login_request")
            tokenRequestPending = true

            // The !! relies on onCreate having created the service before onStart runs.
            authService!!.performTokenRequest(
                createTokenRequest(
                    authIntent, emptyMap()
                ),
                clientAuthentication
            ) { tokenResponse, exception ->
                MPulseApi.stopTimer(itemId)
                // The token response, or the exception, is merged into a freshly loaded state and
                // saved before branching on the outcome.
                val stateStore = authStateStore
                if (stateStore != null) {
                    val state = stateStore.load()
                    state.update(tokenResponse, exception)
                    stateStore.save(state)
                }
                if (tokenResponse != null) {
                    onLoginSuccess()
                } else {
                    // When there is no exception, both the status code and the message passed on
                    // are null.
                    onLoginFailure(exception?.code, exception?.errorDescription)
                }
            }
        } else {
            if (authConfig?.clientSecret == null) {
                ErrorReporter.logError(
                    Exception("TokenActivity onStart clientSecret is null"),
                    "ui_sign_in_network_error"
                )
            } else {
                ErrorReporter.logError(
                    Exception("TokenActivity onStart auth intent is null"),
                    "ui_sign_in_network_error"
                )
            }

            // the client secret or the authorization response is missing
            onLoginFailure(null, getString(StringResources.error_connecting_to_server))
        }
    }

    private fun createTokenRequest(
        authorizationResponse: AuthorizationResponse?,
        additionalParameters: Map<String, String>
    ): TokenRequest {
        // This builds the code-exchange request from the response; the !! requires the non-null
        // response that onStart checked.
        return authorizationResponse!!.createTokenExchangeRequest(additionalParameters)
    }

    @MainThread
    internal fun onLoginSuccess() {
        Toast.makeText(
            this,
            this.getString(StringResources.login_success),
            Toast.LENGTH_LONG
        ).show()
        val tracker = TrackerProvider.getInstance()

        tracker.trackSignInStatus(
            "success",
            null,
            successCode
        )
        // The sign-in completes with the stored tokens (the soft login, which refreshes them, as the
        // web view does on a login result): the customer's details are read, the session is marked
        // signed in and its refresh scheduled. The screen ends once that is done or has failed, so
        // the screen the customer returns to finds them signed in when the login result comes back.
        AuthManagerHolder.getInstance().softLogin(applicationContext, true, object : ResponseCallback {
            // Both outcomes lead to finishSignIn on the UI thread, so the screen finishes whether
            // or not the soft login succeeds.
            override fun onSuccess(response: Any) = runOnUiThread(::finishSignIn)
            override fun onError(code: Int, message: String) = runOnUiThread(::finishSignIn)
        })
    }

    private fun finishSignIn() {
        // callingActivity is non-null only when this activity was started for a result, so only
        // then is a result returned.
        if (callingActivity != null) {
            Logger.log(getString(StringResources.request_code))
            // The activity's own intent, which holds the authorization response, is returned as
            // the result data.
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    @MainThread
    private fun onLoginFailure(
        statusCode: Int?,
        errorMessage: String?
    ) {
        Toast.makeText(
            this,
            this.getString(StringResources.login_issue) + errorMessage,
            Toast.LENGTH_LONG
        ).show()

        val tracker = TrackerProvider.getInstance()

        tracker.trackSignInStatus(
            "failed",
            getString(StringResources.login_issue) + errorMessage,
            statusCode
        )
        // Every failure ends the screen, so no retry happens within this activity.
        finish()
    }

    companion object {
        const val NONE = 0
        /**
         * The same key is used when saving in onSaveInstanceState and restoring in onCreate.
         */
        private val USER_INFO_JSON_KEY = "userInfo"
    }
}
