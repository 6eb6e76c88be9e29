package com.raltevo.android.vhbuildertools.review

import android.content.Intent
import android.view.View
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.home.HomeFragment
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.StringResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.currentPage

/**
 * Rate the app (job 17): with the prompt flag on and a prompt queued (as placing an order leaves it), Home shows the
 * prompt; a happy customer's "yes" twice opens the app's Play Store page.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class ReviewPromptTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun thePromptOnHomeOpensTheStorePage() {
        val context = RuntimeEnvironment.getApplication()
        val brand = AppContextHolder.getComponent().d.get().key()
        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(RemoteConfigValues.forServer(server, brand) + ("feature_review_prompt" to "true"))
        context.getSharedPreferences("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_KEY", 0).edit()
            .putBoolean("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_QUEUE", true).commit()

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
}
