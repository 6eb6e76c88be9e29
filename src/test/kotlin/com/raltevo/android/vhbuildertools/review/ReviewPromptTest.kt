package com.raltevo.android.vhbuildertools.review

import android.content.Intent
import android.view.View
import backend.BackendServer
import backend.RemoteConfigValues
import backend.Survey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.home.HomeFragment
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.survey.CallbackOwner
import com.raltevo.android.vhbuildertools.survey.FeedbackActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.SURVEY_BACKEND_PORT
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.currentPage

/**
 * Rate the app: with the prompt flag on and a prompt queued (as placing an order leaves it), Home shows the
 * prompt; a happy customer's "yes" twice opens the app's Play Store page, an unhappy one's "no", then "yes" to telling
 * what they think, the survey form of Remote Config's `medalliaSurveyIds` (the survey SDK, started by the application,
 * reaches the backend at [SURVEY_BACKEND_PORT], where it runs before the application is made).
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class ReviewPromptTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.start(SURVEY_BACKEND_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun start() {
        prepareDevice(server)
        val brand = AppContextHolder.getComponent().d.get().key()
        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(RemoteConfigValues.forServer(server, brand) + ("feature_review_prompt" to "true"))
        RuntimeEnvironment.getApplication().getSharedPreferences("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_KEY", 0).edit()
            .putBoolean("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_QUEUE", true).commit()
    }

    @Test
    fun thePromptOnHomeOpensTheStorePage() {
        val context = RuntimeEnvironment.getApplication()
        val main = launchMainScreen()
        val home = currentPage(main) as HomeFragment
        val prompt = home.binding.reviewPrompt
        assertEquals(View.VISIBLE, prompt.visibility)
        // The prompt's close button shows (it had no image, so no size), and the feed starts below the prompt, not under it.
        assertTrue(prompt.binding.closeButton.width > 0)
        assertTrue(home.binding.viewPager.top >= prompt.bottom)

        prompt.binding.positiveButton.performClick()
        assertEquals(main.getString(StringResources.review_prompt_great), prompt.binding.promptText.text.toString())
        prompt.binding.positiveButton.performClick()
        idleUntil(2) { false }

        val store = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=" + context.packageName.replace(".debug", ""), store.dataString)
    }

    /** "No", then "Yes" to telling what they think: the survey form opens (it crashed: no survey ids in Remote Config). */
    @Test
    fun noThenYesOpensTheSurveyForm() {
        val context = RuntimeEnvironment.getApplication()
        val main = launchMainScreen()
        val prompt = (currentPage(main) as HomeFragment).binding.reviewPrompt
        idleUntil { CallbackOwner.getInstance().wasInitialized }

        prompt.binding.negativeButton.performClick()
        assertEquals(main.getString(StringResources.review_prompt_tell_us), prompt.binding.promptText.text.toString())
        prompt.binding.positiveButton.performClick()

        val intent = generateSequence { shadowOf(context).nextStartedActivity }
            .first { it.component?.className == FeedbackActivity::class.java.name }
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        assertEquals(server.origin() + "/survey/form?formId=" + Survey.FORM_ID, shadowOf(form.webView).lastLoadedUrl)
    }
}
