package com.raltevo.android.vhbuildertools.navigation

import android.view.View
import backend.BackendServer
import com.raltevo.android.vhbuildertools.injection.IdResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.texts

/**
 * The main screen's toolbar follows its pages (ToolbarFlowCollector): the wishlist page, which draws its own top
 * bar, hides it; going back to home shows it again. Each page opened takes the last page's title off it
 * (NavigationListener), so a page without a title does not show the one before's.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.maintoolbar"])
class MainToolbarTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theWishlistPageHidesTheToolbarAndHomeShowsItAgain() {
        val main = launchMainScreen()
        val toolbar = main.binding.toolbar
        assertEquals(View.VISIBLE, toolbar.visibility)

        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_wishlist
        idleUntil { toolbar.visibility == View.GONE }
        assertEquals(View.GONE, toolbar.visibility)

        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_home
        idleUntil { toolbar.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, toolbar.visibility)
    }

    @Test
    fun theProductPageDoesNotKeepTheBagsTitle() {
        val main = launchMainScreen()
        val toolbar = main.binding.toolbar
        val bag = main.getString(R.string.bag)
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_bag
        idleUntil { toolbar.title?.toString() == bag }
        assertEquals(bag, toolbar.title?.toString())

        main.getNavigator().openProductDetails("SB101")
        idleUntil { "Plain Cotton T-Shirt" in texts(main.window.decorView) }
        assertTrue("title: ${toolbar.title}", toolbar.title.isNullOrEmpty())
    }
}
