package com.raltevo.android.vhbuildertools.survey

import backend.BackendServer
import backend.Survey
import com.raltevo.android.vhbuildertools.account.AccountFragment
import com.raltevo.android.vhbuildertools.account.AccountMenuAdapter
import com.raltevo.android.vhbuildertools.injection.IdResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Give feedback (job 16): the account menu's "medallia" page opens the survey SDK's form screen, its web view on the
 * page of the form the CMS page names. The build's API token is empty, so the SDK is started again with the token of
 * the backend's survey property (as a build with one set would at start). Each case has a sandbox of its own: the
 * SDK's singletons keep their state between tests.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class GiveFeedbackTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    @Config(instrumentedPackages = ["isolated.givefeedback"])
    fun theFeedbackPageShowsTheSurveyForm() {
        val main = launchMainScreen()
        SurveyHelper.init(main.application, Survey.apiKey(server.origin()), null)
        idleUntil { CallbackOwner.getInstance().wasInitialized }
        // InitTask refuses a second start with the token the SDK runs on.
        var repeat: SerializableConfig? = null
        SurveyHelper.init(main.application, Survey.apiKey(server.origin()), object : ActionCallback {
            override fun onSuccess() {}
            override fun onError(error: SerializableConfig) { repeat = error }
        })
        idleUntil { repeat != null }
        assertEquals(1005, repeat!!.errorCode)

        tapFeedbackPage(main)
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component?.className)
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        assertEquals(
            server.origin() + "/survey/form?formId=" + Survey.FORM_ID,
            shadowOf(form.webView).lastLoadedUrl
        )
        assertEquals("Give feedback", form.title)
    }

    /** With the build's empty API token the SDK does not start, so the page shows no form. */
    @Test
    @Config(instrumentedPackages = ["isolated.givefeedbacknotoken"])
    fun withoutAnApiTokenNoFormShows() {
        val main = launchMainScreen()
        tapFeedbackPage(main)
        idleUntil(2) { false }
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(started.none { it.component?.className == FeedbackActivity::class.java.name })
    }

    private fun tapFeedbackPage(main: MainActivity) {
        shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
        idleUntil { (currentPage(main) as? AccountFragment)?.binding?.menuList?.adapter?.itemCount ?: 0 > 0 }
        val menu = (currentPage(main) as AccountFragment).binding.menuList
        menu.measure(1080, 1920)
        menu.layout(0, 0, 1080, 1920)
        val row = (menu.adapter as AccountMenuAdapter).items.indexOfFirst { it.pageTitle == "Give feedback" }
        menu.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }
}
