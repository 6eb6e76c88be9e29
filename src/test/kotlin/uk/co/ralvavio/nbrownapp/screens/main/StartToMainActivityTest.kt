package uk.co.ralvavio.nbrownapp.screens.main

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import java.time.Duration
import backend.BackendServer
import com.raltevo.android.vhbuildertools.bag.BagFragment
import com.raltevo.android.vhbuildertools.home.HomeFragment
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.mainscreen.showLoading
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import com.raltevo.android.vhbuildertools.shop.ShopPageFragment
import com.raltevo.android.vhbuildertools.wishlist.ProductVariantFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.screens.splash.StartupActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.texts

/** The start (job: open the app): the launcher routes on to the main screen, which opens on the home page. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class StartToMainActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun launcherRoutesToTheMainScreenWhichShowsHome() {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(startup).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra(StartupActivity.fromStartupExtraKey, false))
        assertTrue(startup.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(currentPage(main) is HomeFragment)
    }

    /**
     * The bottom navigation (job: move between the main tabs): each tab shows its title and an icon, the chosen tab's
     * icon in another colour; a picked tab opens its page in the main screen.
     */
    @Test
    fun aBottomNavigationTabOpensItsPage() {
        val main = launchMainScreen()
        val tabs = main.binding.bottomNavigation
        val icons = (0 until tabs.menu.size()).map { index ->
            val item = tabs.menu.getItem(index)
            val tab = tabs.findViewById<View>(item.itemId)
            assertTrue(item.title.toString(), item.title.toString() in texts(tab))
            tab.findViewById<ImageView>(com.google.android.material.R.id.navigation_bar_item_icon_view)
        }
        val colour = { icon: ImageView -> (icon.drawable as GradientDrawable).color!!.getColorForState(icon.drawable.state, 0) }
        assertTrue(icons.all { it.drawable != null && it.width > 0 } && colour(icons[0]) != colour(icons[1]))

        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_shop
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentPage(main) is ShopPageFragment)

        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_home
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentPage(main) is HomeFragment)
    }

    /**
     * The main screen's loading indicator (its view model's isLoading, which the pages set around their loads through
     * showLoading): gone once home has loaded, shown while a page loads, gone again after.
     */
    @Test
    fun aPageLoadingShowsTheMainScreensLoadingIndicator() {
        val main = launchMainScreen()
        val indicator = main.findViewById<View>(IdResources.view_loading)
        val frame = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        frame()
        assertEquals(View.GONE, indicator.visibility)
        main.showLoading(true)
        frame()
        assertEquals(View.VISIBLE, indicator.visibility)
        main.showLoading(false)
        frame()
        assertEquals(View.GONE, indicator.visibility)
    }

    /** The bag and wishlist tabs (jobs: see the bag, see the wishlist): each opens its page, its view model made by Hilt. */
    @Test
    fun theBagAndWishlistTabsOpenTheirPages() {
        val main = launchMainScreen()

        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_bag
        shadowOf(Looper.getMainLooper()).idle()
        val bag = currentPage(main)
        assertTrue(bag is BagFragment && bag.isResumed)

        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_wishlist
        shadowOf(Looper.getMainLooper()).idle()
        val wishlist = currentPage(main)
        assertTrue(wishlist is ProductVariantFragment && wishlist.isResumed)
    }

    /** Open a deep link: the main screen routes a link's path to its page; a OneLink path is left to AppsFlyer. */
    @Test
    fun aDeepLinkOpensItsPage() {
        val launch = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(StartupActivity.fromStartupExtraKey, true)
        for ((link, page) in listOf("https://shop.test/shop/viewBag" to BagFragment::class.java,
            "https://shop.test/wishlist" to ProductVariantFragment::class.java,
            "https://shop.test/onelink/bag" to HomeFragment::class.java)) {
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(launch).putExtra("deeplink", link))
                .setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(link, page.isInstance(currentPage(main)))
        }
        // A link the launcher hands to the running main screen (CLEAR_TOP, SINGLE_TOP) opens its page too.
        val running = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup()
        running.newIntent(Intent(launch).putExtra("deeplink", "https://shop.test/shop/viewBag"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentPage(running.get()) is BagFragment)
    }

    /**
     * Open a deep link, tapped as a user taps one (the launcher hands it to the main screen): a shop/c link lists
     * its category's products (its path, which the list searches as text without the leading slash), a shop/s link its
     * term's products.
     */
    @Test
    fun aCategoryLinkListsThatCategorysProducts() {
        // The stand-in Play services have no advertising-id service (a search sends an empty id).
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        for (path in listOf("shop/c/dresses", "shop/s/dress")) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.test/$path"))
            val startup = Robolectric.buildActivity(NbStartupActivity::class.java, link).setup().get()
            idleUntil { shadowOf(startup).peekNextStartedActivity() != null }
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
            val listed = { (currentPage(main) as? ProductListFragment)?.view?.let { texts(it) }.orEmpty() }
            idleUntil { "Wrap Midi Dress" in listed() }
            assertTrue(listed().toString(), listed().containsAll(listOf("Wrap Midi Dress", "Jersey Maxi Dress")) &&
                "Plain Cotton T-Shirt" !in listed())
        }
    }

    /**
     * Open a deep link: a link that matches no page of the app opens in the app's web view, as does a product
     * link whose six-character code is no sku (neither a Sku5 nor a Sku7).
     */
    @Test
    fun anUnmatchedDeepLinkOpensTheWebView() {
        launchMainScreen()
        for (link in listOf("https://shop.test/help/returns-policy", "https://shop.test/products/code/AB1234")) {
            val main = Robolectric.buildActivity(MainActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                    .putExtra(StartupActivity.fromStartupExtraKey, true).putExtra("deeplink", link)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            val web = generateSequence { shadowOf(main).nextStartedActivity }
                .first { it.component?.className == UrlWebViewActivity::class.java.name }
            assertEquals(link, web.getStringExtra("urlTarget"))
            assertTrue(currentPage(main) is HomeFragment)
        }
    }
}
