package com.raltevo.android.vhbuildertools.shop

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.texts

/** Browse the shop's categories: the Shop tab lists the navigation service's categories, down to a product list. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class ShopCategoriesTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        // The stand-in Play services have no advertising-id service: binding to it fails (the search sends an empty id).
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
    }

    @After
    fun stop() = server.stop()

    /**
     * The stand-in's tree: the department Clothing (Tops, Dresses, Jeans, Coats) and the other
     * categories. Clothing opens its inner level; Dresses there lists the two dresses, logged to Firebase Analytics as a
     * menu_navigation event.
     */
    @Test
    @Config(instrumentedPackages = ["com.google.firebase.analytics"], shadows = [LoggedEvents::class])
    fun aCategoryOpensItsInnerLevelAndALeafItsProducts() {
        LoggedEvents.events.clear()
        val main = launchMainScreen()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_shop
        val shop = shownWhen(main) { it.contains("Shoes") }
        assertTrue(shop.toString(), shop.containsAll(listOf("Clothing", "Shoes", "Accessories")) && "Dresses" !in shop)
        // A category's row spans the page (the list wrapped its words, so only they could be tapped).
        assertEquals(currentPage(main)!!.requireView().width, row(main, "Clothing").width)

        tap(main, "Clothing")
        val inner = shownWhen(main) { it.contains("Dresses") }
        assertTrue(currentPage(main) is InnerLevelCategoriesFragment)
        // No loading spinner stays over the inner level's list.
        assertFalse(currentPage(main)!!.requireView().findViewById<View>(IdResources.view_loading).isShown)
        assertTrue(inner.toString(), inner.containsAll(listOf("Tops", "Dresses", "Jeans", "Coats")) && "Shoes" !in inner)

        tap(main, "Dresses")
        val products = shownWhen(main) { currentPage(main) is ProductListFragment && it.contains("Jersey Maxi Dress") }
        assertTrue("${currentPage(main)} $products", products.containsAll(listOf("Wrap Midi Dress", "Jersey Maxi Dress")))
        assertTrue(products.toString(), "Plain Cotton T-Shirt" !in products)
        assertTrue(LoggedEvents.events.toString(), LoggedEvents.events.any { (name, params) ->
            name == "menu_navigation" && params.getString("Interaction_Value") == "Dresses" })

        // Back on the inner level, another leaf's trail is the department and that leaf (it kept the first leaf, and the
        // department again from the level's new view: "Clothing|Dresses|Clothing|Tops").
        main.onBackPressedDispatcher.onBackPressed()
        shownWhen(main) { currentPage(main) is InnerLevelCategoriesFragment && it.contains("Tops") }
        tap(main, "Tops")
        shownWhen(main) { currentPage(main) is ProductListFragment && it.contains("Plain Cotton T-Shirt") }
        assertEquals(listOf("Clothing|Dresses", "Clothing|Tops"),
            LoggedEvents.events.filter { it.first == "menu_navigation" }.map { it.second.getString("Menu_Category_Hierarchy") })
    }

    /** Remote Config's shop_page_version 1 lays the top level out as a grid of cards (view_shop_category), which still open their level. */
    @Test
    fun shopPageVersionOneShowsTheCategoriesAsAGridOfCards() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) + ("shop_page_version" to "1")
        )
        val main = launchMainScreen()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_shop
        shownWhen(main) { it.contains("Shoes") }
        val list = (currentPage(main) as ShopPageFragment).binding.recyclerView
        assertTrue(list.layoutManager is GridLayoutManager)
        assertTrue(list.findViewHolderForAdapterPosition(0) is CategoriesAdapter.CardHolder)

        tap(main, "Clothing")
        assertTrue(shownWhen(main) { it.contains("Dresses") }.toString(), currentPage(main) is InnerLevelCategoriesFragment)
    }

    /** A navigation service that can't be reached is told as a network error, not a general one. */
    @Test
    fun anUnreachableServiceIsToldAsANetworkError() {
        val main = launchMainScreen()
        server.stop()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_shop
        idleUntil { ShadowToast.getTextOfLatestToast() == BagError.NETWORK_ERROR.message }

        assertEquals(BagError.NETWORK_ERROR.message, ShadowToast.getTextOfLatestToast())
    }

    /** The texts the current page shows, once [done] holds of them (or after 20 seconds). */
    private fun shownWhen(main: MainActivity, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        idleUntil { shown = currentPage(main)?.view?.let { texts(it) } ?: emptyList(); done(shown) }
        return shown
    }

    /** Taps the row of the current page that shows [text]. */
    private fun tap(main: MainActivity, text: String) = row(main, text).performClick()

    /** The row (the clickable view) of the current page that shows [text]. */
    private fun row(main: MainActivity, text: String): View {
        var view: View = find(currentPage(main)!!.requireView(), text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    /** Firebase Analytics' logEvent, recording each event it is handed. */
    @Implements(FirebaseAnalytics::class, isInAndroidSdk = false)
    class LoggedEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) { events += name to (params ?: Bundle()) }

        companion object { val events = ArrayList<Pair<String, Bundle>>() }
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
