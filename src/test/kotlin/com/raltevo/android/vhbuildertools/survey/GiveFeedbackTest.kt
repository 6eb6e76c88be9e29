package com.raltevo.android.vhbuildertools.survey

import backend.BackendServer
import backend.Survey
import com.raltevo.android.vhbuildertools.account.AccountFragment
import com.raltevo.android.vhbuildertools.account.AccountMenuAdapter
import com.raltevo.android.vhbuildertools.injection.IdResources
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.SURVEY_BACKEND_PORT
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Give feedback: the account menu's "medallia" page opens the survey SDK's form screen, its web view on the
 * page of the form the CMS page names. The application starts the SDK with the build's API token, which names the
 * backend's survey property at [SURVEY_BACKEND_PORT]; the backend runs there before the application is made. The case
 * has a sandbox of its own: the SDK's singletons keep their state between tests.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class GiveFeedbackTest {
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
    fun start() = prepareDevice(server)

    @Test
    @Config(instrumentedPackages = ["isolated.givefeedback"])
    fun theFeedbackPageShowsTheSurveyForm() {
        val main = launchMainScreen()
        idleUntil { CallbackOwner.getInstance().wasInitialized }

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
