package com.raltevo.android.vhbuildertools.productsearch

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import com.raltevo.android.vhbuildertools.plp2.groupList
import com.raltevo.android.vhbuildertools.search.SearchRepository
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.tapAsUser
import uk.co.ralvavio.nbrownapp.texts as shownTexts

/** Searching products (job: search products): a word typed in the search tab lists the matching products, which the list can sort and filter. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class ProductSearchTest {
    private lateinit var server: BackendServer
    private val dresses = listOf("Wrap Midi Dress", "Jersey Maxi Dress")

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        // The stand-in Play services have no advertising-id service: binding to it fails (the search sends an empty id).
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aTypedSearchListsTheMatchingProducts() {
        val main = searchFor("dress")

        val shown = shownWhen(main) { "Wrap Midi Dress" in it }
        assertTrue(shown.toString(), shown.contains("Wrap Midi Dress") && shown.contains("Jersey Maxi Dress"))
        assertTrue(shown.toString(), shown.none { it == "Plain Cotton T-Shirt" })
        // A new search's list has no sticky promo banner over it (StickyBannerObserver follows the screen's decision); the
        // list's container, at whose width updateStickyBanner measures that banner, spans the page.
        val page = currentPage(main) as ProductListFragment
        assertEquals(View.GONE, page.binding.recyclerStickyPromoBanner.root.visibility)
        assertEquals(page.requireView().width, page.binding.plpContainer.width)
    }

    /**
     * Keyword redirect: the search service answers a word that names a category
     * ("dresses") with no products and a redirect, which the list follows to that category's products.
     */
    @Test
    fun aCategoryWordOpensThatCategorysProducts() {
        val main = searchFor("dresses")
        assertEquals(dresses, dressesIn(shownWhen(main) { dressesIn(it) == dresses }))
    }

    /**
     * Recent searches, voice search: the recogniser's phrase ("dress") is searched; back
     * in the search tab it is listed among the recent searches, and a tap on it searches it again.
     */
    @Test
    fun aSpokenSearchIsKeptAmongTheRecentSearches() {
        // A speech recogniser on the device: without one the search bar hides its microphone.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "test.voice"; name = "test.voice.Recogniser" } },
        )
        val main = launchMainScreen()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_search
        idle()
        tapAsUser((currentPage(main) as ProductSearchFragment).binding.clearIcon)
        val voice = shadowOf(main).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.action)
        shadowOf(main).receiveResult(voice.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("dress")))
        assertEquals(dresses, dressesIn(shownWhen(main) { dressesIn(it) == dresses }))

        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_home
        idle()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_search
        idle()
        val recent = (currentPage(main) as ProductSearchFragment).binding.recentSearches
        clickable(find(recent, "dress")!!).performClick()
        assertEquals(dresses, dressesIn(shownWhen(main) { dressesIn(it) == dresses }))
    }

    /**
     * Product list, sort (job: view product list, sort & filter): the dresses a search lists come best
     * sellers first (most reviews: Wrap Midi Dress); the sort sheet's "Price low to high" lists the
     * cheaper Jersey Maxi Dress (30.00) before it (35.00), as the stand-in catalogue sorts them.
     */
    @Test
    fun sortingByPriceReordersTheList() {
        val main = searchFor("dress")
        assertEquals(dresses, dressesIn(shownWhen(main) { dressesIn(it) == dresses }))

        val page = currentPage(main) as ProductListFragment
        // The sort and filter bar floats over the list's foot, in view with both its buttons.
        tapAsUser(page.requireView().findViewById(IdResources.btn_sort_page))
        var option: View? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            option = ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, "Price low to high") }
            if (option != null) break
            Thread.sleep(50)
        }
        // The sort in use (the first, best sellers) is ticked.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.check).let { it.isShown && it.width > 0 })
        // Its title bar (the shared bottom_sheet_title) shows the one title, no blank lines under it.
        assertEquals(listOf("Sort"), shownTexts(ShadowDialog.getLatestDialog().findViewById(R.id.layout_bottom_sheet_title)))
        clickable(option!!).performClick()

        assertEquals(dresses.reversed(), dressesIn(shownWhen(main) { dressesIn(it) == dresses.reversed() }))
    }

    /**
     * Product list (plp2.PlpScrollListener): the list scrolled down past half its height slides the sort and filter
     * bar away below; scrolled back up, the bar slides back. The list is made a third as tall: the stand-in's 13 tiles
     * (their images not drawn) fill little more than its full height.
     * The stand-in's promo banner (its CMS configuration's, read as the ACT config) is the list's third row
     * (ProductListAdapter.insertPromoBanner); scrolled past it, it shows as the sticky banner over the list.
     */
    @Test
    fun scrollingTheListSlidesTheSortAndFilterBar() {
        val main = searchFor("sb")
        shownWhen(main) { ((currentPage(main) as ProductListFragment).binding.recyclerProducts.adapter?.itemCount ?: 0) > 8 }
        val page = currentPage(main) as ProductListFragment
        val list = page.binding.recyclerProducts
        val grid = list.layoutManager as GridLayoutManager
        val sticky = page.binding.recyclerStickyPromoBanner
        grid.scrollToPositionWithOffset(2, 0)
        idle()
        assertEquals(listOf("10% off your order", "SAVE10", "Copy code", "Terms apply"), texts(list.findViewHolderForAdapterPosition(2)!!.itemView))
        assertEquals(View.GONE, sticky.root.visibility)
        grid.scrollToPositionWithOffset(3, 0)
        idle()
        assertEquals(View.VISIBLE, sticky.root.visibility)
        // Shown by the jump (the scroll callback runs inside the list's layout), it is laid out with its size.
        assertTrue("${sticky.root.width}x${sticky.root.height}", sticky.root.width > 0 && sticky.root.height > 0)
        assertEquals(listOf("10% off your order", "SAVE10"), listOf(sticky.titleText.text.toString(), sticky.codeText.text.toString()))
        grid.scrollToPositionWithOffset(0, 0)
        idle()
        val bar = page.binding.emptyStateBinding.root
        // The list filling the page leaves the bar in view over its foot.
        assertTrue("bar ${bar.width}x${bar.height}", bar.height > 0 && page.binding.emptyStateBinding.sortButton.height > 0)
        list.layoutParams = list.layoutParams.apply { height = list.height / 3 }
        idle()
        list.scrollBy(0, list.height)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("bar at ${bar.translationY} of ${bar.height}", bar.translationY > 0f)
        list.scrollBy(0, -list.height)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, bar.translationY)
    }

    /**
     * Product list, filter: the filter sheet lists the refinements the search service gives
     * for the dresses (their colours among them); "Pink" picked there is sent back to the service,
     * which narrows the list to the Jersey Maxi Dress.
     */
    @Test
    fun aColourPickedInTheFilterSheetNarrowsTheList() {
        val main = searchFor("dress")
        assertEquals(dresses, dressesIn(shownWhen(main) { dressesIn(it) == dresses }))

        val page = openFilterSheet(main)
        val groups = rows(page.bottomSheetBinding.refineList.groupList)
        assertEquals(listOf("Category", "Colour", "Size"), groups.map { texts(it).first() })
        // The sheet opens on that list and its see-products button; the one-group panel (its title) is not over them.
        with(page.bottomSheetBinding) { assertTrue(refineList.seeProductsButton.isShown && !refineDetail.titleText.isShown) }
        // On this screen the button lies below the sheet's peek (two thirds of the screen): the sheet drags up to it.
        assertTrue((ShadowDialog.getLatestDialog() as BottomSheetDialog).behavior.isDraggable)
        val colours = rows(recycler(groups[1])!!)
        assertEquals(listOf("Green", "Black", "Navy", "Pink"), colours.map { texts(it).first() })
        clickable(find(colours[3], "Pink")!!).performClick()

        val shown = shownWhen(main) { dressesIn(it) == listOf("Jersey Maxi Dress") }
        assertEquals(listOf("Jersey Maxi Dress"), dressesIn(shown))
        // The filter button counts the filters in use.
        assertEquals("Filter (1)", (currentPage(main) as ProductListFragment).binding.emptyStateBinding.filterButton.text.toString())
    }

    /**
     * Product list, filter: a category picked in the filter sheet's Category group narrows the list, counts on
     * the filter button and stays in its group, where a second tap lifts it.
     */
    @Test
    fun aCategoryPickedIsCountedAndLiftedByItsGroup() {
        val main = searchFor("sb")
        shownWhen(main) { "Wrap Midi Dress" in it }
        val page = openFilterSheet(main)
        clickable(find(rows(page.bottomSheetBinding.refineList.groupList)[0], "Tops")!!).performClick()
        val shown = shownWhen(main) { "Filter (1)" in it }
        assertTrue(shown.toString(), "Filter (1)" in shown && shown.none { it in dresses })
        clickable(find(rows(page.bottomSheetBinding.refineList.groupList)[0], "Tops")!!).performClick()
        val lifted = shownWhen(main) { "Filter" in it && "Wrap Midi Dress" in it }
        assertTrue(lifted.toString(), "Filter" in lifted && "Wrap Midi Dress" in lifted)
    }

    /**
     * Product list, filter: a long group's "See all" (the 12 sizes of "sb") opens that group's panel, its title
     * and options in place of the group list; the panel's back button goes back to the group list.
     */
    @Test
    fun seeAllOpensTheGroupsPanel() {
        val main = searchFor("sb")
        shownWhen(main) { "Wrap Midi Dress" in it }
        val page = openFilterSheet(main)
        rows(page.bottomSheetBinding.refineList.groupList)[2].findViewById<View>(R.id.see_all).performClick()
        idle()
        with(page.bottomSheetBinding) {
            assertTrue(refineDetail.titleText.isShown && "8" in shownTexts(refineDetail.checkboxList) && !refineList.groupList.isShown)
            assertEquals("Size", refineDetail.titleText.text.toString())
            refineDetail.root.findViewById<View>(R.id.refine_back_button).performClick()
            idle()
            assertTrue(refineList.groupList.isShown && !refineDetail.titleText.isShown)
        }
    }

    /**
     * Product list, filter: with White picked, a size picked in the Size group's panel shows the panel's clear
     * button (the first commit's updateRefineLink: the filter's URL names the group), whose tap lifts the size alone.
     */
    @Test
    fun aSizePickedInItsPanelShowsThePanelsClearButton() {
        val main = searchFor("sb")
        shownWhen(main) { "Wrap Midi Dress" in it }
        val page = openFilterSheet(main)
        val filter = { page.binding.emptyStateBinding.filterButton.text.toString() }
        clickable(find(rows(page.bottomSheetBinding.refineList.groupList)[1], "White")!!).performClick()
        shownWhen(main) { filter() == "Filter (1)" }
        rows(page.bottomSheetBinding.refineList.groupList)[2].findViewById<View>(R.id.see_all).performClick()
        idle()
        clickable(find(page.bottomSheetBinding.refineDetail.checkboxList, "8")!!).performClick()
        shownWhen(main) { filter() == "Filter (2)" }
        val clear = page.bottomSheetBinding.refineDetail.clearButton
        assertTrue(filter() == "Filter (2)" && clear.isShown)
        clear.performClick()
        shownWhen(main) { filter() == "Filter (1)" }
        assertEquals("Filter (1)", filter())
    }

    /**
     * Product list, paging: with Remote Config's searchConfig giving four products a page, the list scrolled to
     * its end asks for the next pages (the answer's pageUrl with the page in its slot) until it holds all 12 of "sb".
     */
    @Test
    fun scrollingToTheEndLoadsTheNextPages() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) +
            ("searchConfig" to RemoteConfigValues.searchConfig(server).apply { addProperty("defaultHitsPerPage", 4) }.toString()))
        val main = searchFor("sb")
        val tiles = { (currentPage(main) as? ProductListFragment)?.takeIf { it.view != null }?.productsAdapter?.items?.count { it.viewType == 4 } ?: 0 }
        shownWhen(main) {
            (currentPage(main) as ProductListFragment).binding.recyclerProducts.run { scrollToPosition(adapter!!.itemCount - 1) }
            tiles() == 12
        }
        assertEquals(12, tiles())
    }

    /**
     * A search the service fails on (the stand-in can't read the search text "100%": a 500) is told to its caller
     * with the status and the general message (network.ServerErrorNotifier), not the server's reason phrase.
     */
    @Test
    fun aSearchTheServiceFailsOnIsToldWithTheGeneralMessage() {
        val main = launchMainScreen()
        var told: String? = null
        SearchRepository(AmountFormatter(main)).search(CatalogueSearchQuery("100%"), object : ResponseCallback {
            override fun onSuccess(response: Any) { told = "answered" }
            override fun onError(code: Int, message: String) { told = "$code $message" }
        }, null)
        idleUntil { told != null }
        assertEquals("500 ${BagError.GENERAL_ERROR.message}", told)
    }

    /** The rows [list] shows, as it lays them out. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    /** The main screen, started by the launcher, with [word] typed and submitted in its search tab. */
    private fun searchFor(word: String): MainActivity {
        val main = launchMainScreen()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_search
        idle()
        (currentPage(main) as ProductSearchFragment).searchView.setQuery(word, true)
        return main
    }

    /** The filter sheet, opened by the product list's filter button as a user taps it; the list's page. */
    private fun openFilterSheet(main: MainActivity): ProductListFragment {
        val page = currentPage(main) as ProductListFragment
        tapAsUser(page.binding.emptyStateBinding.filterButton)
        idle()
        return page
    }

    /** The texts the product list shows, once [done] holds of them (or after about 30 seconds). */
    private fun shownWhen(main: MainActivity, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val page = currentPage(main)
            if (page is ProductListFragment && page.view != null) {
                shown = texts(page.requireView())
                if (done(shown)) break
            }
            Thread.sleep(100)
        }
        return shown
    }

    private fun dressesIn(shown: List<String>) = shown.filter { it in dresses }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The row holding [view]: the nearest view with a click listener. */
    private fun clickable(view: View): View =
        if (view.hasOnClickListeners()) view else clickable(view.parent as View)
}
