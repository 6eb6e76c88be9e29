/*
 * Runs the splash screen. It starts the initialisers, feeds two startup status LiveData sources
 * into one mediator observed by StartupCompletionHandler, and launches a background startup
 * action. routeFromIntent then does one of three things: it launches onboarding and routes again
 * with onboarding off once that returns, relays a forwarded intent that resolves inside this
 * package, or opens MainActivity with deeplink and push extras. Every routing path except
 * launching onboarding clears MainApplication.consentGranted and finishes. collectLaunchParams
 * gathers environment and flag overrides from the intent URI or extras.
 */
package uk.co.ralvavio.nbrownapp.screens.splash

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.appstate.AppContextHolder
import com.raltevo.android.vhbuildertools.dispatchers.CoroutineDispatchers
import com.raltevo.android.vhbuildertools.initializer.ActivityInitializer
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.lifecycle.MediatorLiveData
import com.raltevo.android.vhbuildertools.onboarding2.OnboardingPrefs
import com.raltevo.android.vhbuildertools.screens.isActivityAlive
import com.raltevo.android.vhbuildertools.services.ServiceAvailability
import com.raltevo.android.vhbuildertools.services.ServiceStatus
import com.raltevo.android.vhbuildertools.startup.StartupCompletionHandler
import com.raltevo.android.vhbuildertools.startup.StartupEventObserver
import com.raltevo.android.vhbuildertools.startup.StartupSuspendAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

@AndroidEntryPoint
class NbStartupActivity : StartupActivity() {

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    /**
     * Assigned in onCreate; the onboarding result callback calls setCompleted on it, so it has to
     * be set before onboarding can return.
     */
    lateinit var helper: OnboardingPrefs

    /**
     * Registered in a property initialiser because registerForActivityResult has to be called
     * before the activity starts; the callback routes again with false, so the second pass takes
     * the forwarding or main-screen branch.
     */
    private val onboardingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a finished onboarding is recorded: one left with Back (RESULT_CANCELED) comes again next start.
            if (it.resultCode == RESULT_OK) helper.setCompleted()
            routeFromIntent(false)
        }

    val mediator = MediatorLiveData<Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate, which means it runs before Hilt injects dispatchers.
        ActivityInitializer(this).launcher.start()
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_splash)

        helper = OnboardingPrefs(this)

        // Both status values are reset before the sources are attached, so the observers start
        // from null rather than from a status left by an earlier run.
        viewModel.state.statusLiveData.value = null
        AppContextHolder.instance.remoteStatus.value = null
        val remoteSource = viewModel.state.statusLiveData

        mediator.addSource(remoteSource, StartupEventObserver(this))
        mediator.addSource(AppContextHolder.instance.remoteStatus, StartupEventObserver(this))

        mediator.observe(this, StartupCompletionHandler(this))

        // The scope is created here and not tied to the activity lifecycle, so the action keeps
        // running after the activity finishes.
        CoroutineScope(dispatchers.default).launch { StartupSuspendAction(this@NbStartupActivity).invoke() }

        // Track push notification clicks
        if (intent.hasExtra("deeplink_source") &&
            intent.getStringExtra("deeplink_source") == "PUSH"
        ) {
            ScreenTracker("DEEPLINK").trackEvent("PUSH-MESSAGE-CLICK", intent?.extras?.getString("pushTitle", "") ?: "")
        }

        val status = ServiceAvailability.instance.checkAvailability(this, ServiceStatus.REQUIRED_VERSION)
        // Any status other than 0 means the services are unavailable
        if (status != 0) {
            Toast.makeText(this,
                StringResources.services_not_found,
                Toast.LENGTH_LONG)
                .show()
            MainApplication.instance.consentGranted = null
            finish()
        }
    }

    /**
     * Each key is read from the data URI query first and from a string extra only when the query
     * lacks it, and keys found in neither place are left out. For example, a URI with ?feed_env=qa
     * plus an extra cms_env=prod gives {feed_env=qa, cms_env=prod}.
     */
    fun collectLaunchParams(): HashMap<String, String> {
        val map = hashMapOf<String, String>()

        // grab feed_env
        var string: String? = intent?.data?.getQueryParameter("feed_env")
        if (string == null) {
            string = intent?.getStringExtra("feed_env")
        }
        string?.let { map["feed_env"] = it }

        // grab cms_env
        string = intent?.data?.getQueryParameter("cms_env")
        if (string == null) {
            string = intent?.getStringExtra("cms_env")
        }
        string?.let { map["cms_env"] = it }

        // grab bypass_onboarding
        string = intent?.data?.getQueryParameter(BYPASS_ONBOARDING)
        if (string == null) {
            string = intent?.getStringExtra(BYPASS_ONBOARDING)
        }
        string?.let { map[BYPASS_ONBOARDING] = it }

        // grab suppress_medallia
        string = intent?.data?.getQueryParameter(SUPPRESS_MEDALLIA)
        if (string == null) {
            string = intent?.getStringExtra(SUPPRESS_MEDALLIA)
        }
        string?.let { map[SUPPRESS_MEDALLIA] = it }
        return map
    }

    fun routeFromIntent(showOnboarding: Boolean) {
        // Checked first because the onboarding result callback can call this method after the
        // activity has gone.
        if (!isActivityAlive()) {
            MainApplication.instance.consentGranted = null
            finish()
            return
        }

        // The onboarding branch returns without finishing; the splash stays open until the
        // onboarding result calls this method again.
        val launchIntent = if (showOnboarding) {
            onboardingLauncher.launch(Intent(this, OnboardingActivity::class.java))
            return
        } else if (intent.hasExtra("forwarding_intent")) {
            val forwardingIntent =
                intent.getParcelableExtra<Parcelable>("forwarding_intent") as? Intent
            // A forwarded intent is started only if it resolves to an activity in this package,
            // and its URI grant flags are removed first; if it doesn't resolve there, nothing is
            // started and the splash just closes.
            if (forwardingIntent != null && resolvesToOwnActivity(forwardingIntent)) {
                forwardingIntent.removeFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                )
                startActivity(forwardingIntent)
            }
            MainApplication.instance.consentGranted = null
            finish()
            return
        } else {
            val deeplink = intent.data?.toString()

            var title = intent?.extras?.getString("title")
            var alert = intent?.extras?.getString("alert")
            var customPushLocalyticsPayload: String? = null
            // Push content is built only when both title and alert are non-empty; for example,
            // title "Sale" and alert "50% off" give "Sale - 50% off".
            if(!title.isNullOrEmpty() && !alert.isNullOrEmpty()) {
                customPushLocalyticsPayload =  title + " - "+ alert
            }

            var customCampaignId = intent?.extras?.getString("c")

            // When there is a data URI, the existing MainActivity is reused through CLEAR_TOP and
            // SINGLE_TOP and receives the URI string as deeplink; without one, MainActivity's
            // default intent is used.
            if (deeplink != null) {
                Intent(this, MainActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("deeplink", deeplink)
                    if (null != customPushLocalyticsPayload) {
                        putExtra("pushContent", customPushLocalyticsPayload)
                    }
                    if (null != customCampaignId) {
                        putExtra("pushCampaign", customCampaignId)
                    }
                }
            } else {
                MainActivity.createIntentWithDefaults(this)

            }

        }

        // Both the deeplink intent and the default intent are marked as coming from startup.
        launchIntent.putExtra(fromStartupExtraKey, true)

        startActivity(launchIntent)
        MainApplication.instance.consentGranted = null
        finish()
    }

    private fun resolvesToOwnActivity(target: Intent): Boolean {
        // Returns false when no activity resolves the intent, and true only when the resolved
        // component's package equals this app's package.
        val component = target.resolveActivity(packageManager) ?: return false
        return component.packageName == packageName
    }

    companion object {
        const val BYPASS_ONBOARDING = "bypass_onboarding"
        const val SUPPRESS_MEDALLIA = "suppress_medallia"
    }
}
