package com.raltevo.android.vhbuildertools.productsearch

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.android.material.R.id as MaterialIds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import com.raltevo.android.vhbuildertools.productrepository.PREDICTIVE_URL_KEY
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

/** Predictive suggestions: text typed in the search tab is sent to the suggest service, whose suggestions are listed. */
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
     * text (the view model's flags, bound by the page's binding), each row's text beside its icon and arrow; a tap on
     * one searches it.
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
        // It shows under the search bar (the bar's separator is one line, not the rest of the page).
        assertTrue(page.binding.emptyText.height > 0 && page.binding.emptyText.top > page.binding.searchBar.top)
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
        // The row's text stands between its icon and the arrow that puts it in the search bar, which has a size to tap.
        val (icon, text, arrow) = listOf(IdResources.iv_search, IdResources.predictiveSearchTV, IdResources.arrowAutoCompleteIV).map { row!!.findViewById<View>(it) }
        assertTrue(icon.right <= text.left && text.right <= arrow.left && arrow.width > 0 && arrow.height > 0)
        row!!.performClick()
        idleUntil { currentPage(main) is ProductListFragment && "Jersey Maxi Dress" in texts(currentPage(main)!!.requireView()) }
        val shown = texts(currentPage(main)!!.requireView())
        assertTrue(shown.toString(), "Jersey Maxi Dress" in shown && "Wrap Midi Dress" !in shown)

        // The search tab opened again (its page's view made anew, the bar's "dres" restored) lists that text's suggestions again.
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_search
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); (currentPage(main) as? ProductSearchFragment)?.view?.let { "jersey maxi dress" in texts(it) } == true }
        assertEquals(listOf("dres") + suggestions, texts(currentPage(main)!!.requireView()))
    }

    /**
     * A failed lookup is told in the page's snackbar in the app's words: an error reply (a suggest address the
     * stand-in doesn't serve: 404) with the general message, no answer (the stand-in stopped) with the connection
     * message; not the reply's reason or the exception's text.
     */
    @Test
    fun aFailedLookupIsToldInTheSnackbar() {
        val unserved = RemoteConfigValues.predictiveUrl(server).apply { addProperty("path", "/api/v2/retired/") }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) + (PREDICTIVE_URL_KEY to unserved.toString())
        )
        val main = launchMainScreen()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_search
        idleUntil { currentPage(main) is ProductSearchFragment }
        val page = currentPage(main) as ProductSearchFragment
        val told = mutableListOf<String>()
        main.findViewById<ViewGroup>(android.R.id.content)!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View) {
                child.findViewById<TextView>(MaterialIds.snackbar_text)?.let { told += it.text.toString() }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        // Material's snackbar queue outlives a test (see BagPageTest): an earlier test's message, or one the main screen
        // showed while starting (an earlier test's dead cart server), would hold the next.
        val snackbarQueue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val queue = snackbarQueue.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (name in listOf("currentSnackbar", "nextSnackbar")) snackbarQueue.getDeclaredField(name).apply { isAccessible = true }.set(queue, null)

        page.binding.searchBar.setQuery("dres", false)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); told.isNotEmpty() }
        assertEquals(listOf(BagError.GENERAL_ERROR.message), told)

        server.stop()
        page.binding.searchBar.setQuery("dress", false)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); told.size > 1 }
        assertEquals("Connection failed, please check your internet connection and try again", told.getOrNull(1))
    }
}
