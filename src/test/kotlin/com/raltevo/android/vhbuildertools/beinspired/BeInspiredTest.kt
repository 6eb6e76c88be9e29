package com.raltevo.android.vhbuildertools.beinspired

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.raltevo.android.vhbuildertools.home.HomeFragment
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.StartupActivity
import uk.co.ralvavio.nbrownapp.texts
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredLookPictureView

/** Be Inspired: a beInspired link opens the home screen's looks tab on the look it names, each look with its products. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class BeInspiredTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aBeInspiredLinkOpensTheLooksTabWithEachLooksProducts() {
        // The app has loaded its content when the link arrives (as from a push): the launcher hands it to a new main screen.
        launchMainScreen()
        idleUntil { AccountRepository.instance.isLoaded }
        val launch = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(StartupActivity.fromStartupExtraKey, true).putExtra("deeplink", "https://shop.test/beInspired/1")
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        idleUntil { "Quilted Winter Coat" in texts(main.window.decorView) }

        val home = currentPage(main)
        assertEquals(1, (home as HomeFragment).binding.tabLayout.selectedTabPosition)
        // The tabs sit above their pages, not over them.
        assertTrue(home.binding.viewPager.top >= home.binding.tabLayout.bottom && home.binding.tabLayout.bottom > 0)
        val shown = texts(main.window.decorView)
        // The link's number is the look's index (the page scrolls past its title to it): the second look, with its products.
        assertTrue(shown.toString(), "Winter evenings" in shown && "Quilted Winter Coat" in shown)
        // The page's looks carry the carousel's page variant: no button to get more inspiration on the page itself.
        assertTrue(shown.toString(), "Get more inspiration" !in shown)
        // The look's picture holds its image (BeInspiredLookPictureView inflates it into itself), laid out with a size.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val image = all(main.window.decorView).filterIsInstance<BeInspiredLookPictureView>().first().lookMainImage
        assertTrue("${image.width}x${image.height}", image.isShown && image.height > 0)
    }
}
