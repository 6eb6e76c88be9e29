package uk.co.ralvavio.nbrownapp.onboarding.feature

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.graphics.Color
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.storage.SharedPrefServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.clickComposeText
import uk.co.ralvavio.nbrownapp.composeTextColors
import uk.co.ralvavio.nbrownapp.composeTexts
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

/** First-run onboarding (job A.2), as the launcher opens it on a first run with the app's onboarding feature on. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class OnboardingActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) +
                ("feature_android_onboarding_enabled" to "true") + ("feature_google_consent_mode" to "true")
        )
    }

    @After
    fun stop() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The launcher's start, which opens the onboarding for its result: the started onboarding and the launcher. */
    private fun launchOnboarding(): Pair<NbStartupActivity, OnboardingActivity> {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        idle()
        val started = shadowOf(startup).nextStartedActivityForResult
        assertEquals(OnboardingActivity::class.java.name, started.intent.component?.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started.intent).setup().get()
        idle()
        return startup to onboarding
    }

    /**
     * The intro pages advance to the Google consent page, whose answer is stored and handed to Firebase Analytics
     * (its measurement's consent state, "G1" then one digit per storage type); the notification page asks for
     * POST_NOTIFICATIONS; finishing returns to the launcher, which opens the main screen. A second start skips it.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.onboarding"])
    fun aFirstRunGoesThroughTheOnboardingToTheMainScreenAndASecondStartSkipsIt() {
        val (startup, onboarding) = launchOnboarding()
        val context = RuntimeEnvironment.getApplication()
        for (page in 1..4) {
            assertTrue(composeTexts().toString(), composeTexts().any { it.startsWith("Welcome") } == (page == 1))
            clickComposeText("Continue")
            idle()
        }

        val measurement = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE)
        // The consent page's buttons: "Allow" reads white on the filled button.
        assertEquals(listOf(Color.White), composeTextColors("Allow"))
        clickComposeText("Allow")
        idleUntil(5) { measurement.getString("consent_settings", "")!!.startsWith("G11") }
        val stored = context.getSharedPreferences(SharedPrefServiceImpl.PREFS_NAME, Context.MODE_PRIVATE)
        assertEquals(true, stored.getBoolean("isGranted", false))
        assertTrue(measurement.getString("consent_settings", "")!!.startsWith("G11"))

        clickComposeText("Turn on notifications")
        idle()
        val request = shadowOf(onboarding).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        clickComposeText("Start shopping")
        idle()
        assertTrue(onboarding.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)

        shadowOf(startup).receiveResult(onboarding.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(startup).nextStartedActivity.component?.className)

        val again = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    /** Back on the first page cancels the onboarding. */
    @Test
    fun backOnTheFirstPageCancels() {
        val (_, activity) = launchOnboarding()
        assertNotNull(activity.viewModelFactory)
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
