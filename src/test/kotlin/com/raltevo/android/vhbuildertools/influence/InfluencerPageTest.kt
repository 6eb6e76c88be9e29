package com.raltevo.android.vhbuildertools.influence

import backend.BackendServer
import com.raltevo.android.vhbuildertools.injection.IdResources
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.texts
import uk.co.ralvavio.nbrownapp.currentPage

/** Influencer page: an influencer link opens the CMS page, which shows its products from the product service. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h640dp") // the second row of tiles on the screen too
class InfluencerPageTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun anInfluencerLinkOpensItsPageShowingItsProducts() {
        val main = launchMainScreen()
        main.handleDeeplink("https://shop.test/influencer/1")
        idleUntil { "Light Rain Jacket" in texts(main.window.decorView) }

        val page = currentPage(main)
        assertTrue(page is InfluencerFragment)
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), "Jersey Maxi Dress" in shown && "Light Rain Jacket" in shown)
        // A tile's name sits under its image and over its price, not on them.
        fun all(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val name = all(main.window.decorView).first { (it as? android.widget.TextView)?.text == "Light Rain Jacket" }
        val tile = name.parent as android.view.View
        val image = tile.findViewById<android.view.View>(IdResources.plp_main_image)
        assertTrue(name.top >= image.bottom && tile.findViewById<android.view.View>(IdResources.plp_price).top >= name.bottom)
        // A reduced tile's was price stands under its price (beside the price and saving, a narrow tile broke it in two).
        val reduced = all(main.window.decorView).first { (it as? android.widget.TextView)?.text == "Wrap Midi Dress" }.parent as android.view.View
        val was = reduced.findViewById<android.widget.TextView>(IdResources.tv_was_price)
        assertTrue("${was.lineCount}", was.lineCount == 1 && was.top >= reduced.findViewById<android.view.View>(IdResources.plp_price).bottom)
    }
}
