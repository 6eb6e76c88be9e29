package com.raltevo.android.vhbuildertools.productsearch

import android.os.Looper
import backend.BackendServer
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.texts

/** Predictive suggestions (job 24): text typed in the search tab is sent to the suggest service, whose suggestions are listed. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class PredictiveSearchTest {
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
     * "dres" lists the catalogue's category and products that start so, in place of the page's "no recent searches"
     * text (the view model's flags, bound by the page's binding); a tap on one searches it.
     */
    @Test
    fun typedTextListsTheSuggestionsAndATapSearchesOne() {
        val main = launchMainScreen()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_search
        idleUntil { currentPage(main) is ProductSearchFragment }
        val page = currentPage(main) as ProductSearchFragment
        val noRecent = "You have no recent searches"
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); noRecent in texts(page.requireView()) }
        assertTrue(noRecent in texts(page.requireView()))
        page.binding.searchBar.setQuery("dres", false)
        val list = page.binding.recentList
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); (list.adapter?.itemCount ?: 0) > 0 && list.isShown }
        assertTrue(list.isShown && noRecent !in texts(page.requireView()))

        val suggestions = (list.adapter as PredictiveSearchAdapter).suggestions.map { it.name }
        assertEquals(setOf("dresses", "wrap midi dress", "jersey maxi dress"), suggestions.toSet())

        var row: android.view.View? = null
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            row = list.findViewHolderForAdapterPosition(suggestions.indexOf("jersey maxi dress"))?.itemView
            row != null
        }
        row!!.performClick()
        idleUntil { currentPage(main) is ProductListFragment && "Jersey Maxi Dress" in texts(currentPage(main)!!.requireView()) }
        val shown = texts(currentPage(main)!!.requireView())
        assertTrue(shown.toString(), "Jersey Maxi Dress" in shown && "Wrap Midi Dress" !in shown)
    }
}
