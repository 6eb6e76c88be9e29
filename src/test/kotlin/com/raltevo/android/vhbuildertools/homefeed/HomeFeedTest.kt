package com.raltevo.android.vhbuildertools.homefeed

import android.os.Looper
import backend.BackendServer
import com.raltevo.android.vhbuildertools.home.HomeFragment
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.carousel3.InfluencerCarouselViewHolder
import com.raltevo.android.vhbuildertools.influence.InfluencerFragment
import com.raltevo.android.vhbuildertools.influence.ProductViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator
import uk.co.ralvavio.nbrownapp.texts
import backend.RemoteConfigValues
import uk.co.ralvavio.nbrownapp.database.RecentlyViewedProductDataSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** Browse the home feed (job): the main screen loads the CMS configuration and its home page shows its rows. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.homefeed"]) // the recently viewed list's singleton outlives a test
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
        // The stand-in Play services have no advertising-id service (a search sends an empty id).
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
        idle()
        val home = currentPage(main) as HomeFragment
        val feed = home.childFragmentManager.fragments.filterIsInstance<HomeFeedFragment>().single()

        // The configuration comes from the backend off the main thread; the feed is refreshed when it has loaded.
        val rows = waitFor { feed.adapter.currentList.takeIf { it.size == 4 } }

        assertEquals(listOf("singleBanner", "skuCarousel", "influencerCarousel", "imageCarousel"), rows.map { it.type })
        assertEquals("New season edit", rows[0].title)
        assertEquals("Trending now", rows[1].title)
        // The carousel of the first variant of one product of each of the catalogue's first four categories.
        assertEquals(listOf("SB10101", "SB20101", "SB30101", "SB40101"), rows[1].skus)
        // A reduced product's tile shows its saving as the product list does.
        val dress = waitFor { rows[1].products.firstOrNull { it.name == "Wrap Midi Dress" } }
        assertEquals("Save £10.00", dress.savingPrice)
        // The carousel's tiles show their products' pictures (the error mark while the service's path went to Glide).
        val tiles = (waitFor { feed.binding.recyclerView.findViewHolderForAdapterPosition(1) }.itemView as ProductCarouselView).binding.productsRecycler
        val picture = (tiles.getChildViewHolder(waitFor { tiles.getChildAt(0) }) as ProductGridViewHolder).binding.mainImage
        waitFor { picture.drawable?.takeIf { picture.width > 24 && it.intrinsicWidth == picture.width } }

        // The banner, a "query" link, opens its category's product list.
        waitFor { feed.binding.recyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val dresses = { (currentPage(main) as? ProductListFragment)?.view?.let { "Wrap Midi Dress" in texts(it) } == true }
        idleUntil(condition = dresses)
        assertTrue(dresses())
    }

    /** Products opened on their pages show, from the device's own list, in the home feed's recently viewed row. */
    @Test
    @Config(instrumentedPackages = ["isolated.recentlyviewed"])
    fun productsViewedOnTheirPagesShowInTheRecentlyViewedRow() {
        val viewing = launchMainScreen()
        for ((code, name) in listOf("SB101" to "Plain Cotton T-Shirt", "SB102" to "Striped Long Sleeve Top", "SB202" to "Jersey Maxi Dress")) {
            viewing.getNavigator().openProductDetails(code)
            idleUntil { name in texts(viewing.window.decorView) }
        }

        val feed = feedOf(launchMainScreen())
        val row = waitFor { feed.adapter.currentList.firstOrNull { it.type == "recentlyViewedCarousel" && it.products.size == 3 && it.products.none { p -> p.itemType == 8 } } }
        assertEquals(setOf("SB101", "SB102", "SB202"), row.products.map { it.productId.take(5) }.toSet())

        // One more product viewed, the feed refreshed: while the product service answers, the row shows a
        // placeholder tile (type 8) for each of the four products, which the answer replaces.
        RecentlyViewedProductDataSource.getInstance().addProduct("SB301")
        feed.viewModel.refreshHomeItems()
        RefreshProductTilesLambda(feed)() // what the feed's adapter runs on binding the row
        assertEquals(List(4) { 8 }, row.products().map { it.itemType })
        waitFor { row.takeIf { it.products().size == 4 && it.products().none { tile -> tile.itemType == 8 } } }
    }

    /**
     * Remote Config's release notification for this version (72358) opens as a sheet on the home feed with its title,
     * message and call to action, which closes it; it is shown once, not again at the next start.
     */
    @Test
    fun theReleaseNotificationShowsOnceAndItsCallToActionClosesIt() {
        val release = """[{"version":72300,"title":"Old"},{"version":72358,"title":"What's new","message":"Save items to your wishlist","ctaText":"Got it"}]"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) + ("homepageFeatureNotificationConfig" to release)
        )
        feedOf(launchMainScreen())
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val shown = texts(sheet.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("What's new", "Save items to your wishlist", "Got it")) && "Old" !in shown)
        // The title, the message and the call to action stand one under another, not over each other.
        val (title, message, cta) = listOf(uk.co.ralvavio.nbrownapp.R.id.release_notification_title,
            uk.co.ralvavio.nbrownapp.R.id.release_notification_message, uk.co.ralvavio.nbrownapp.R.id.release_notification_cta)
            .map { sheet.findViewById<android.view.View>(it) }
        assertTrue(title.bottom > 0 && message.top >= title.bottom && cta.top >= message.bottom)

        sheet.findViewById<android.view.View>(uk.co.ralvavio.nbrownapp.R.id.release_notification_cta).performClick()
        idle()
        assertFalse(sheet.isShowing)

        feedOf(launchMainScreen())
        assertEquals(sheet, ShadowDialog.getLatestDialog())
    }

    /**
     * A search carousel row (a bloomreach carousel with a search term) loads its products by search with the feed's
     * loader, and shows four placeholder tiles while the search runs (the first change its products see), which the
     * answer takes away.
     */
    @Test
    fun aSearchCarouselShowsPlaceholderTilesWhileItsSearchRuns() {
        // The stand-in Play services have no advertising-id service (the search sends an empty id).
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val feed = feedOf(launchMainScreen())
        waitFor { feed.adapter.currentList.takeIf { it.size == 4 } } // the CMS rows, not the placeholder before them
        val row = HomeScreenItem(type = "bloomreachCarousel", title = "Dresses", seeAllUrl = "/search?text=dress", searchTerm = "dress")
        feed.adapter.asyncListDiffer.submitList(listOf(row) + feed.adapter.currentList)
        waitFor { feed.adapter.currentList.takeIf { row in it } }
        // What the row's holder (ProductCarouselViewHolder) runs on binding a row with a see-all link.
        LoadSearchItemsLambda(feed.adapter)(row)
        val until = System.currentTimeMillis() + 20_000
        while (row.products().isEmpty() && System.currentTimeMillis() < until) {
            if (!shadowOf(Looper.getMainLooper()).isIdle) shadowOf(Looper.getMainLooper()).runOneTask() else Thread.sleep(5)
        }
        assertEquals(List(4) { 8 }, row.products().map { it.itemType })
        waitFor { row.takeIf { it.products().none { tile -> tile.itemType == 8 } } }
    }

    /** The influencer carousel's tile shows its picture (a path on the site, after its base domain) and opens its page. */
    @Test
    @Config(instrumentedPackages = ["isolated.influencers"]) // the site's base domain is read once a process
    fun theInfluencerCarouselsTileShowsItsPictureAndOpensTheInfluencerPage() {
        val main = launchMainScreen()
        val feed = feedOf(main)
        assertEquals("influencerCarousel", waitFor { feed.adapter.currentList.getOrNull(2) }.type)
        feed.binding.recyclerView.scrollToPosition(2)
        val row = waitFor { feed.binding.recyclerView.findViewHolderForAdapterPosition(2) } as InfluencerCarouselViewHolder
        val tile = waitFor { row.view.recyclerView.getChildAt(0) }
        val picture = (row.view.recyclerView.getChildViewHolder(tile) as ProductViewHolder).binding.imgvHsInfluencerCarouselImage
        waitFor { picture.drawable as? android.graphics.drawable.BitmapDrawable } // not the error mark (a vector)
        tile.performClick()
        idleUntil { currentPage(main) is InfluencerFragment }
        assertTrue(currentPage(main) is InfluencerFragment)
    }

    /** An image carousel's card, tapped, opens what its link says: a "query" card its category's product list. */
    @Test
    fun anImageCarouselsCardOpensItsCategory() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val main = launchMainScreen()
        val feed = feedOf(main)
        assertEquals("imageCarousel", waitFor { feed.adapter.currentList.getOrNull(3) }.type)
        feed.binding.recyclerView.scrollToPosition(3)
        val cards = (waitFor { feed.binding.recyclerView.findViewHolderForAdapterPosition(3) }.itemView as android.view.ViewGroup)
            .findViewById<androidx.recyclerview.widget.RecyclerView>(uk.co.ralvavio.nbrownapp.R.id.recycler_images)
        waitFor { cards.getChildAt(0) }.performClick() // Jeans (the cards had no click listener on their first bind)
        val jeans = { (currentPage(main) as? ProductListFragment)?.view?.let { "Straight Leg Jeans" in texts(it) } == true }
        idleUntil(condition = jeans)
        assertTrue(jeans())
    }

    private fun feedOf(main: MainActivity): HomeFeedFragment =
        (currentPage(main) as HomeFragment).childFragmentManager.fragments.filterIsInstance<HomeFeedFragment>().single()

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
