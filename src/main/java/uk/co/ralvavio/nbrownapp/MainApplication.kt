package uk.co.ralvavio.nbrownapp

import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerLib
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.branding.BrandMarker
import com.raltevo.android.vhbuildertools.compat.CreditCompat
import com.raltevo.android.vhbuildertools.environment.DebugCompat
import com.raltevo.android.vhbuildertools.auth.AuthRepository
import com.raltevo.android.vhbuildertools.flagship.FlagsManager
import com.raltevo.android.vhbuildertools.injection.AnimResourceIds
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.AppsFlyerListener
import com.raltevo.android.vhbuildertools.injection.MedalliaInitCallback
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.injection.StyleableResources
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.survey.SurveyHelper
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The application. Hilt_MainApplication (Hilt's generated base) fills the singletons below from
 * the application component before [onCreate] runs; [onCreate] then makes the application
 * reachable to code without a context ([instance], [AppContextHolder]) and starts the AppsFlyer
 * attribution listener, which records the attribution and the consent flag here. Firebase is
 * already up by then: the manifest's FirebaseInitProvider starts it before the application.
 */
class MainApplication : Hilt_MainApplication(), CreditCompat, DebugCompat {

    /** The brand this build is for. */
    lateinit var appService: Brand

    /** The auth repository (binding `h`). */
    lateinit var appController: AuthRepository

    /** A marker object (binding `j`): no code reads this field, so nothing shows what it held. */
    lateinit var appRepository: Any

    /** Remote config (Firebase Remote Config values). */
    lateinit var appManager: RemoteConfigService

    lateinit var appTracker: CrashReportingService

    /** A marker object, made on first use (binding `p`): no code reads this field. */
    lateinit var lazyService: Lazy<Any>

    /** Analytics, made on first use. */
    lateinit var lazyController: Lazy<AnalyticsService>

    /** The A/B testing service (flagship), made on first use. */
    lateinit var lazyRepository: Lazy<FlagsManager>

    /** Scope of work that lives as long as the application. */
    lateinit var appScope: CoroutineScope

    /** A marker object (binding `y`): no code reads this field. */
    lateinit var appHandler: Any

    /**
     * Whether AppsFlyer reported an app-open attribution (true) or only a failure (false); null
     * until either arrives. The start activity clears it when it hands over.
     */
    @JvmField
    var consentGranted: Boolean? = null

    /** The attribution data of the last app-open AppsFlyer reported. */
    @JvmField
    var cachedConfigs: Map<String, String>? = null

    /** The wishlist repository (made on first use) the first MainActivity hands over. */
    var wishlistRepo: Lazy<*>? = null

    /** The product repository the first MainActivity hands over. */
    var productRepo: BrandMarker? = null

    val remoteConfigService: RemoteConfigService
        get() = appManager

    val crashReportingService: CrashReportingService
        get() = appTracker

    val analyticsService: Lazy<AnalyticsService>
        get() = lazyController

    fun getAnalyticsDispatcherProvider(): Lazy<FlagsManager> = lazyRepository

    /** The A/B testing service, as the feature-flag checks reach it. */
    fun getFlagsManagerProvider(): Lazy<FlagsManager> = lazyRepository

    /** The A/B testing service, as the sign-out code reaches it. */
    val abTestingService: Lazy<FlagsManager>
        get() = lazyRepository

    override fun onCreate() {
        // The custom views' styleable arrays and indexes and the anim ids the holders carry as numbers can't be kept
        // (Debian's aapt 1 makes attr the first type), so each field takes this build's R value of its name, before any view.
        for ((holder, ids) in listOf(StyleableResources::class.java to R.styleable::class.java, AnimResourceIds::class.java to R.anim::class.java)) {
            for (field in holder.fields) field.set(null, ids.getField(field.name).get(null))
        }
        super.onCreate()
        instance = this
        AppContextHolder.init(this)
        // The shared analytics tracker TrackerProvider hands out (its Firebase handle needs the default FirebaseApp), with
        // the handle its events and the Bloomreach id read (analytics; GUESSED: set here, since they run before any page).
        AnalyticsTracker.instance = AnalyticsTracker().apply { analytics = firebaseAnalytics }
        AppsFlyerLib.getInstance().registerConversionListener(this, AppsFlyerListener(this))
        SurveyHelper.init(this, getString(StringResources.medallia_api_key), MedalliaInitCallback())
    }

    /**
     * Suspends until the application's start-up state ([startupState]) is set, and gives it: work that needs the
     * app's UI set up first (a profile fetch, signin2.ProfileFetchLambda) waits here.
     */
    suspend fun awaitUxInit(): Any? = suspendCoroutineUninterceptedOrReturn { fetchProductDetails(null, it) }

    /**
     * [awaitUxInit] in its compiled form, as its frame ([MainApplicationSuspendContinuation]) re-enters it on
     * resuming: gives the start-up state, or COROUTINE_SUSPENDED until it is set.
     */
    fun fetchProductDetails(unused: Any?, continuation: Continuation<Any?>): Any? {
        val frame = continuation as? MainApplicationSuspendContinuation
        if (frame != null && frame.label and Int.MIN_VALUE != 0) {
            frame.label -= Int.MIN_VALUE
            return frame.result.getOrThrow()
        }
        val wait: suspend () -> Any? = { startupState.filterNotNull().first() }
        return wait.startCoroutineUninterceptedOrReturn(MainApplicationSuspendContinuation(this, continuation))
    }

    /**
     * Opens [url] in the app's web view (UrlWebViewActivity, with the extras
     * urlwebview.UrlWebViewLauncher gives it), without asking the customer to sign in. The screen
     * is named by class name, so the application does not depend on the web view's classes.
     */
    override fun navigateToWebView(context: Context, url: String) {
        val intent = Intent().setClassName(context, URL_WEB_VIEW_ACTIVITY)
            .putExtra("activateAccount", false)
            .putExtra("urlTarget", url)
            .putExtra("loginRequired", false)
            .putExtra("isCashToCredit", false)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Remote-config value: the web view's base URL and the path of its privacy-policy page. */
    @JsonClass(generateAdapter = true)
    data class WebViewPrivacyPolicyUrlConfig(
        @Json(name = "baseURL") val baseUrl: String,
        @Json(name = "privacyPolicyUrl") val privacyPolicyPath: String,
    )

    companion object {
        private const val URL_WEB_VIEW_ACTIVITY = "uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity"

        /** The running application; set at the start of [onCreate]. */
        @JvmStatic
        lateinit var instance: MainApplication
            private set

        /** A deep link that arrived before the main screen could open it; the main screen takes it. */
        @JvmStatic
        val pendingDeeplink: MutableStateFlow<String?> = MutableStateFlow(null)

        /** The application's start-up state, which the main screen observes. */
        @JvmStatic
        val startupState: MutableStateFlow<Any?> = MutableStateFlow(null)

        /** [instance]. */
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): MainApplication = instance

        /** [instance] as a context. */
        @JvmStatic
        fun getContext(): Context = instance

        /** [instance] as a context. */
        @JvmStatic
        @JvmName("requireAppContext")
        fun getAppContext(): Context = instance

        /** [instance] as a context. */
        @JvmStatic
        val appContext: Context
            get() = instance
    }
}
