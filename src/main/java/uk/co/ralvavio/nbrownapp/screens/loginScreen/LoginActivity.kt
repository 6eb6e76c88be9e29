/*
 * Runs the sign-in or sign-out screen, which shows a loading title while the auth work runs. The
 * three result launchers are registered and the scopes are resolved while the activity is being
 * constructed. onCreate builds the AppAuth endpoint configuration from EndpointConfig and sets up
 * the session manager, the token client and a single-thread executor. It then resets the shared
 * references and starts LoginTaskRunnable on both the UI thread and the executor. onResume picks
 * the title from flowType, and onDestroy unregisters the launchers and shuts the executor down.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.auth2.AuthAction
import com.raltevo.android.vhbuildertools.auth2.AuthHelper
import com.raltevo.android.vhbuildertools.auth2.LoginCancelResultFinisher
import com.raltevo.android.vhbuildertools.auth2.LoginIntentFactory
import com.raltevo.android.vhbuildertools.auth2.LoginTaskRunnable
import com.raltevo.android.vhbuildertools.auth2.LoginTokenResultRouter
import com.raltevo.android.vhbuildertools.auth2.LogoutResultHandler2
import com.raltevo.android.vhbuildertools.authconfig.EndpointConfig
import com.raltevo.android.vhbuildertools.authstate.AuthStateFactoryHolder
import com.raltevo.android.vhbuildertools.cart.LogoutManager
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.context.AppContextHolder
import com.raltevo.android.vhbuildertools.crash.logException
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.lt.t
import com.raltevo.android.vhbuildertools.viewbinding.LoginKeycloakBinding
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.openid.appauth.AuthorizationServiceConfiguration
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * An activity for user login handling.
 */
class LoginActivity : BaseActivity() {

    /**
     * The shape of the "keycloak_config" remote config object; only its scopes list is read.
     */
    @JsonClass(generateAdapter = true)
    class KeycloakConfig(@Json(name = "scopes") val scopes: List<String>)

    var loginHelper: t? = null
    var sessionManager: AuthStateFactoryHolder? = null
    /**
     * These references are reset in onCreate just before work starts on both the UI thread and the
     * executor thread. AtomicReference makes each value written on one thread visible on the
     * other.
     */
    val accessTokenRef = AtomicReference<Any?>()
    val customTabsIntentData = AtomicReference<Any?>()
    val errorRef = AtomicReference<String?>()
    val stateRef = AtomicReference<String?>()
    var loginLatch: CountDownLatch = CountDownLatch(1)
    var executor: ExecutorService? = null
    var authConfig: EndpointConfig? = null
    /**
     * Set from the EXTRA_PARENT extra in onCreate and compared with AuthAction.LOGIN in onResume.
     */
    var flowType = "" // Default flow type

    lateinit var authRequest: AuthorizationServiceConfiguration

    /**
     * Resolved as the activity is constructed, before onCreate. If remote config returns null, or
     * throws (the error is logged), the five built-in scopes are used. When the offline-token flag
     * is on, "offline_access" is appended, giving six scopes in the default case.
     */
    val scopes: List<String> = try {
        MainApplication.getInstance().remoteConfigService.getObject(
            KeycloakConfig::class.java,
            "keycloak_config"
        )?.scopes ?: listOf(
            "signin_ralvavio_claim_mapper",
            "consumer-credit",
            "digital-payment",
            "saved-items",
            "voucher-service"
        )
    } catch (e: Exception) {
        MainApplication.getInstance().crashReportingService.logException(e)
        listOf(
            "signin_ralvavio_claim_mapper",
            "consumer-credit",
            "digital-payment",
            "saved-items",
            "voucher-service"
        )
    }.let { defaultScopes ->
        if (FeatureFlags.instance.isEnabled(AppContextHolder.context, "feature_keycloak_offline_token")) {
            defaultScopes + "offline_access"
        } else {
            defaultScopes
        }
    }

    lateinit var binding: LoginKeycloakBinding

    /**
     * Each launcher is registered in a property initializer, because registerForActivityResult
     * must be called before the activity is started. Each one routes its result to its own
     * handler.
     */
    val authLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), LoginCancelResultFinisher(this))

    val loginLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), LoginTokenResultRouter(this))

    val logoutLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), LogoutResultHandler2(this))

    companion object {
        /** The intent that opens this screen for [action]; see [LoginIntentFactory.createLoginIntent]. */
        fun createLoginIntent(context: Context, requestCode: Int? = null, action: AuthAction = AuthAction.LOGIN): Intent =
            LoginIntentFactory.createLoginIntent(context, requestCode, action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoginKeycloakBinding.inflate(layoutInflater)
        setContentView(binding.root)

        authConfig = AuthHelper.loadEndpointConfig()
        // The token endpoint is the base URL joined directly with the token path, with no
        // separator added.
        val authEndpointUrl = "${authConfig?.baseUrl()}${authConfig?.tokenPath()}"
        val authEndpointUri = Uri.parse(authEndpointUrl)
        val updatedUri =
            if (FeatureFlags.instance.isEnabled(AppContextHolder.context, "feature_keycloak_offline_token")) {
                // With the flag on, the token endpoint becomes, for example,
                // ".../token?scope=offline_access".
                authEndpointUri.buildUpon().appendQueryParameter("scope", "offline_access").build()
            } else {
                authEndpointUri
            }

        // The four AppAuth arguments are, in order, the authorization endpoint, the token
        // endpoint, a null registration endpoint and the end-session endpoint.
        authRequest = AuthorizationServiceConfiguration(
            Uri.parse("${authConfig?.baseUrl()}${authConfig?.authorizationPath()}"),
            updatedUri,
            null,
            Uri.parse("${authConfig?.baseUrl()}${authConfig?.logoutPath()}")
        )

        sessionManager = AuthStateFactoryHolder.getInstance(this)

        loginHelper = t(this)
        // Submitted tasks run one at a time, in order, on a single background thread.
        executor = Executors.newSingleThreadExecutor()

        // Get the intent extras
        flowType = intent.getStringExtra("EXTRA_PARENT").toString()

        // a() is called on the first client before it is replaced by the one from
        // AuthHelper.createTokenClient.
        loginHelper?.a()
        loginHelper = AuthHelper.createTokenClient(this)
        // Reset app state
        accessTokenRef.set(null)
        errorRef.set(null)
        // stateRef is seeded with the client id, while the token and error references start empty.
        stateRef.set(authConfig?.clientId())

        // onCreate already runs on the UI thread, so runOnUiThread executes task 1 at once, before
        // task 0 is submitted to the executor.
        runOnUiThread(LoginTaskRunnable(this, 1))
        executor!!.submit(LoginTaskRunnable(this, 0))

        TrackerProvider.getInstance().trackScreenView("Sign In", "Sign In")
        MPulseAnalyticsHelper.sendAccountView()
    }

    override fun onDestroy() {
        super.onDestroy()
        authLauncher.unregister()
        loginLauncher.unregister()
        logoutLauncher.unregister()
        // shutdown accepts no new tasks but lets a task that is already running or queued finish.
        executor?.shutdown()
    }

    override fun onResume() {
        super.onResume()
        val string =
            if (flowType == AuthAction.LOGIN.toString()) {
                getString(StringResources.login_processing)
            } else {
                getString(StringResources.logout_starting)
            }
        //Initialize the Text
        LogoutManager.setText(binding.titleLoading, string)
        // The endpoint config is reloaded on every resume, replacing the instance loaded in
        // onCreate.
        authConfig = AuthHelper.loadEndpointConfig()
    }
}
