/*
 * Shows a web page inside this screen, optionally after signing the user in, and hands page setup
 * to WebViewSetupContinuation. onCreate sets the user agent and brand logo, then either loads the
 * page at once or, when the loginRequired extra is true, soft-logs-in a signed-in user or opens
 * the login screen through loginLauncher. handleSignIn takes the activity, posts the current token
 * response as JSON to a redirect URL on an IO thread, then loads the page; each of its early
 * returns also calls loadPage. pageScope runs on the main thread and is cancelled in onDestroy,
 * which drops any pending token request or page setup.
 */
package uk.co.ralvavio.nbrownapp.screens.urlwebview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.raltevo.android.vhbuildertools.auth.AuthStateFactory
import com.raltevo.android.vhbuildertools.brand.BrandName
import com.raltevo.android.vhbuildertools.brand.FeatureFlags
import com.raltevo.android.vhbuildertools.cart.ApiErrorResponse
import com.raltevo.android.vhbuildertools.cart.ValueWrapper
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.config.AnalyticsProvider
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.auth2.AuthHelper
import com.raltevo.android.vhbuildertools.auth2.LoginIntentFactory
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.ey.CookieHeaderInterceptor
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.config2.PaymentLinkFactory
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.productrepository.LoginRepository
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.urlwebview.HomeNavigationConfig
import com.raltevo.android.vhbuildertools.urlwebview.TokenRequestCoroutine
import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewResponseCallback
import com.raltevo.android.vhbuildertools.urlwebview.WebViewSetupContinuation
import com.raltevo.android.vhbuildertools.viewbinding.ActivityWebviewBinding
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import uk.co.ralvavio.nbrownapp.network.services.LoginService
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity

/**
 * loginUserHelper defaults to the AuthManager singleton; the constructor parameter lets another
 * instance be passed in.
 */
class UrlWebViewActivity(
    internal val loginUserHelper: AuthManager = AuthManager.getInstance(),
) : Hilt_UrlWebViewActivity() {

    companion object {
        @JvmField
        public var pendingRedirectUrl: String? = null
        internal val allowedSchemes = listOf("http://", "https://")

        /**
         * With no last token response in the auth state this only loads the page. With one, it
         * shows progress, builds a LoginService on the chosen brand URL, sends the token, and
         * loads the page once the request returns.
         */
        internal fun handleSignIn(activity: UrlWebViewActivity) {
            val token = AuthStateFactory.getAuthState(activity).getCurrent().lastTokenResponse

            if (token != null) {
                activity.setProgressVisible(true)
                var url: String
                var accessToken: String

                // A non-empty overrideBrandCode picks that brand's URL and the accessToken from
                // its config (empty when no config is found), passed through applyOverrideBaseUrl.
                // A missing or empty code uses the default brand URL and the value of
                // getBaseUrl(true).
                val brand = activity.intent.getStringExtra("overrideBrandCode")
                if (brand != null && brand.isNotEmpty()) {
                    url = PaymentLinkFactory.getInstance().getUrlForBrand(brand)
                    accessToken = PaymentLinkFactory.findConfig(FeatureFlags.resolveBrand(brand))?.accessToken.orEmpty()
                        . let { PaymentLinkFactory.applyOverrideBaseUrl(it) }
                } else {
                    url = PaymentLinkFactory.getInstance().getUrlForBrand(null)
                    accessToken = PaymentLinkFactory.getInstance().getBaseUrl(true)
                }

                val okHttpClient = ServiceFactory.createRetrofit(
                    url,
                    true,
                    listOf(CookieHeaderInterceptor())
                ).create(LoginService::class.java)
                val loginRepository = LoginRepository(okHttpClient)
                val signInUrlBase = url

                // An unusable base URL is reported as a silent non-fatal event that includes
                // whether the config is initialised. The page then loads without the token
                // exchange.
                if (!URLUtil.isValidUrl(signInUrlBase)) {
                    val exception = Exception("Invalid signInUrlBase: $signInUrlBase - isModelInitialized: ${PaymentLinkFactory.getInstance().hasConfig.isInitialized()}")
                    val event = ErrorReporter.toSilentEvent("ui_sign_in_network_error", false)
                    ErrorReporter.logNonFatal(event, "Error", exception)
                    activity.loadPage()
                    return
                }

                // Without a redirect URL from AuthHelper there is nowhere to post the token, so
                // the same reporting and plain page load follow.
                val apiTokenUrl = AuthHelper.loadRedirectUrls()?.redirectUrl
                if (apiTokenUrl == null) {
                    val exception = Exception("unable to get keycloak redirect url from firebase")
                    val event = ErrorReporter.toSilentEvent("ui_sign_in_network_error", false)
                    ErrorReporter.logNonFatal(event, "Error", exception)
                    activity.loadPage()
                    return
                }

                val json = "application/json; charset=utf-8"
                val JSON = json.toMediaType()

                // These parameters may be absent. A missing one is interpolated as null, so
                // not-before-policy and session_state become the quoted string "null" and
                // refresh_expires_in becomes a bare JSON null.
                val notBeforePolicy = token.additionalParameters["not-before-policy"]
                val expiresIn = token.additionalParameters["refresh_expires_in"]
                val sessionState = token.additionalParameters["session_state"]


                // expires_in is always the constant 2700. The other fields come straight from the
                // token response.
                val jsonObj = """{ 
                    "access_token": "${token.accessToken}", 
                    "expires_in": 2700, 
                    "id_token": "${token.idToken}", 
                    "not-before-policy": "$notBeforePolicy",
                    "refresh_expires_in": $expiresIn,
                    "refresh_token": "${token.refreshToken}",
                    "scope": "${token.scope}",
                    "session_state": "$sessionState",
                    "token_type": "${token.tokenType}"}"""

                val asd = jsonObj.toRequestBody(JSON)

                val tokenRequestCoroutine = TokenRequestCoroutine(
                    loginRepository,
                    asd,
                    apiTokenUrl,
                    accessToken,
                    null
                )

                // The token request runs off the main thread, and the page load below waits
                // for it.
                activity.pageScope.launch {
                    // withContext runs tokenRequestCoroutine on the IO dispatcher and resumes on
                    // the main thread. An ApiErrorResponse is logged unless its throwable is an
                    // IOException, so connection failures stay unlogged. In every case the page
                    // then loads.
                    val result: ValueWrapper = withContext(Dispatchers.IO, tokenRequestCoroutine)
                    if(result is ApiErrorResponse){
                        if (result.throwable !is IOException) {
                            ErrorReporter.logNonFatal(
                                result.message ?: "",
                                "LogOnly",
                                result.throwable
                            )
                        }
                    }
                    activity.loadPage()
                }
                // Returning here means the plain load below runs only when there is no token.
                return
            }
            activity.loadPage()
        }
    }

    internal lateinit var binding: ActivityWebviewBinding
    var redirectUrl: String = ""
    val requestCode: Int = 654
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    internal lateinit var presenter: HomeNavigationConfig
    /**
     * When true, back closes the screen instead of stepping back through web history, and the back
     * icon shows close.
     */
    var loginFinished: Boolean = false
    internal var hasBeenLoaded: Boolean = false
    private val pageScope = CoroutineScope(Dispatchers.Main)
    private val remoteConfig: AnalyticsProvider = AnalyticsProvider.getInstance()

    /**
     * Registered as a field initialiser, because registerForActivityResult must be called before
     * the activity is started. RESULT_OK from the login screen leads to a soft login with a
     * UrlWebViewResponseCallback. Any other result, including a cancel, loads the page without
     * signing in.
     */
    internal val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            loginUserHelper.softLogin(this, true, UrlWebViewResponseCallback(this))

        } else {
            loadPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        
        val settings = binding.webView.settings

        // Use the configured user agent override, falling back to the system default
        var uaString: String = LayoutInflaterHelper.getStringByName(AppContextHolder.context, "overrideUserAgentString")

        // A blank override, including one made only of whitespace, falls back to the http.agent
        // property, and to an empty string when that property is unset.
        if (uaString.isBlank()) {
            uaString = System.getProperty("http.agent") ?: ""
        }

        settings.userAgentString = uaString

        // Initialize Firebase Analytics and presenter here so they are always available
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        navigator = Navigator(this)
        presenter = HomeNavigationConfig(navigator, firebaseAnalytics)

        setProgressVisible(true)

        // With an overrideBrandCode extra, the logo comes from the BrandName whose code equals
        // FeatureFlags.toBrandKey of that code. An unrecognised code logs and shows main_logo.
        // Without the extra, the layout's image is left as it is.
        val brand = intent.getStringExtra("overrideBrandCode")
        brand?.let { code ->
            val brandLogo = BrandName.values().firstOrNull { it.code == FeatureFlags.toBrandKey(code) }?.logoRes ?: run{
                Logger.d("BRAND IS NOT RECOGNISED")
                DrawableRes.main_logo
            }
            binding.brandImage.setImageResource(brandLogo)
        }


        // With loginRequired set, the progress view stays visible while either the soft login or
        // the login screen runs. Otherwise the page loads directly.
        if(intent.getBooleanExtra("loginRequired", false)){
            setProgressVisible(true)
            if (loginUserHelper.isSignedIn()) {
                loginUserHelper.softLogin(this, true, UrlWebViewResponseCallback(this))
            }
            else{
                val loginIntent = LoginIntentFactory.createLoginIntent(
                    LoginActivity.Companion,
                    context = this,
                    requestCode = 1001
                )
                loginLauncher.launch(loginIntent)
            }
        }
        else{
            loadPage()
        }

        // This runs before the page setup launched above gets its turn on the main thread, so the
        // web view normally has no history yet and the close icon shows.
        updateBackButton()

        binding.backIcon.setOnClickListener(DispatchClickListener(this, 5))
    }

    internal fun setProgressVisible(visible: Boolean) {
        binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The back arrow shows only while the web view has history and login has not finished;
     * otherwise the close icon shows. This matches the choice made in onBackPressed.
     */
    internal fun updateBackButton() {
        binding.backIcon.setImageResource(
            if (binding.webView.canGoBack() && !loginFinished) {
                DrawableRes.ic_action_back
            } else {
                DrawableRes.ic_close_black
            }
        )
    }

    /**
     * Shows progress and launches WebViewSetupContinuation in pageScope with this activity and a
     * null second argument. Every branch of the sign-in flow ends here.
     */
    private fun loadPage() {
        setProgressVisible(true)
        pageScope.launch(
            block = WebViewSetupContinuation(this, null)
        )
    }

    /**
     * Cancelling before super.onDestroy stops the token request and page setup coroutines from
     * touching the views after destruction.
     */
    override fun onDestroy() {
        pageScope.cancel()
        super.onDestroy()
    }

    /**
     * Steps back in web history while that is possible and login has not finished; otherwise
     * closes the screen.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack() && !loginFinished) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * onStop also runs when the app is backgrounded, so with activateAccount set the registration
     * close event is tracked each time the screen stops, not only on exit.
     */
    override fun onStop(){
        if (intent.getBooleanExtra("activateAccount", false)) {
            // Track that the registration page was closed
            presenter.nbFirebaseAnalytics.trackEvent("closed", "registration")
        }

        super.onStop()
    }
}
