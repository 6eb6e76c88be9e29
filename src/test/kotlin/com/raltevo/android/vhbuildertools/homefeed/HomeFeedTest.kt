package com.raltevo.android.vhbuildertools.homefeed

import android.os.Looper
import backend.BackendServer
import com.raltevo.android.vhbuildertools.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.currentPage

/** Browse the home feed (job): the main screen loads the CMS configuration and its home page shows its rows. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class HomeFeedTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theHomePageShowsTheBannerAndTheProductCarouselOfTheCmsConfiguration() {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
        idle()
        val home = currentPage(main) as HomeFragment
        val feed = home.childFragmentManager.fragments.filterIsInstance<HomeFeedFragment>().single()

        // The configuration comes from the backend off the main thread; the feed is refreshed when it has loaded.
        val rows = waitFor { feed.adapter.currentList.takeIf { it.size == 2 } }

        assertEquals(listOf("singleBanner", "skuCarousel"), rows.map { it.type })
        assertEquals("New season edit", rows[0].title)
        assertEquals("Trending now", rows[1].title)
        // The carousel of the first variant of one product of each of the catalogue's first four categories.
        assertEquals(listOf("SB10101", "SB20101", "SB30101", "SB40101"), rows[1].skus)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(value: () -> T?): T {
        val until = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            value()?.let { return it }
            assertTrue("the home feed did not show the backend's rows in time", System.currentTimeMillis() < until)
            Thread.sleep(50)
        }
    }
}
