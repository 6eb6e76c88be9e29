package com.raltevo.android.vhbuildertools.wishlist

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.routes.routeOf
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.composeTextColors
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.prepareDevice

/**
 * View wishlist & move to bag: an item saved through the app's wishlist call shows on the Wishlist tab with
 * its option and price; its add-to-bag button puts the saved option in the bag, and the snackbar's View opens the bag.
 * Once the deleted item leaves the wishlist empty, its start-shopping button opens the shop tab.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.wishlistpage"])
class WishlistPageTest {
    private lateinit var server: BackendServer
    private lateinit var screen: View

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        CheckoutCartService.instance = null
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aSavedItemShowsOnTheWishlistTabAndMovesToTheBag() {
        val main = launchMainScreen()
        showSavedItem(main)
        assertEquals(listOf("Plain Cotton T-Shirt", "White / S", "£12.00", "Add to bag"), texts().dropLast(1))
        // The top bar's title is in the bar's content colour (white), not the theme's blue text on the blue bar.
        assertEquals(listOf(Color.White), composeTextColors("Saved items"))

        click("Add to bag")
        frames { CheckoutCartService.getInstance().cachedItemCount.value == 1 }
        // The bag's one line is the saved option (SB101, option 01).
        assertEquals("01", CheckoutCartService.getInstance().checkoutCartData.value?.items?.single()?.productOptionNo)

        frames { "Moved to bag" in texts() }
        // The item leaves the wishlist, and the bag tab's badge counts the bag's line.
        frames { "Plain Cotton T-Shirt" !in texts() }
        assertEquals(false to 1, ("Plain Cotton T-Shirt" in texts()) to main.binding.bottomNavigation.getBadge(IdResources.navigation_bag)?.number)
        // Nor are the snackbar's message and action blue on the snackbar's blue; its View opens the bag tab.
        assertEquals(listOf(Color.White), composeTextColors("Moved to bag"))
        assertNotEquals(listOf(Color(0xFF0A5AAB)), composeTextColors("View"))
        click("View")
        frames { main.getNavController().currentDestination?.route == routeOf(BundleKey.BAG) }
        assertEquals(routeOf(BundleKey.BAG), main.getNavController().currentDestination?.route)
        assertEquals(IdResources.navigation_bag, main.binding.bottomNavigation.selectedItemId)
    }

    /** A reduced item (SB201, Green / 10) shows its option, and its was price beside its price. */
    @Test
    @Config(instrumentedPackages = ["isolated.wishlistreduced"])
    fun aReducedSavedItemShowsItsOptionAndWasPrice() {
        showSavedItem(launchMainScreen(), "SB20102", "Wrap Midi Dress")
        assertEquals(listOf("Wrap Midi Dress", "Green / 10", "£35.00", "Was £45.00", "Add to bag"), texts().dropLast(1))
    }

    /** Saves option [sku7] (SB101's 01) as the product page does, then opens the Wishlist tab once the item shows. */
    private fun showSavedItem(main: MainActivity, sku7: String = "SB10101", name: String = "Plain Cotton T-Shirt") {
        var saved = false
        WishListManager.getWishlistManager().addProduct(sku7.take(5), sku7, sku7 + "00", "1") { saved = true }
        idleUntil { saved }
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_wishlist
        screen = main.window.decorView
        frames { name in texts() }
    }

    /** A saved item's delete button takes it off the wishlist and reports the removal (remove_from_wishlist). */
    @Test
    @Config(instrumentedPackages = ["isolated.wishlistdelete"])
    fun aSavedItemsDeleteButtonRemovesItAndReportsIt() {
        val main = launchMainScreen()
        val events = mutableListOf<String>()
        // The screen's analytics service, swapped for a recorder once injected and before the screen composes.
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is ProductVariantFragment) f.analyticsService = Proxy.newProxyInstance(javaClass.classLoader,
                    arrayOf(AnalyticsService::class.java)) { _, _, args -> (args?.firstOrNull() as? AnalyticsEvent)?.let { events += it.name }; null } as AnalyticsService
            }
        }, true)
        showSavedItem(main)

        // The delete icon: the clickable node beside the item's name (not above it, as the top bar's account icon is)
        // with neither text nor description under it.
        val row = nodes().first { text(it) == "Plain Cotton T-Shirt" }.boundsInRoot
        nodes().single { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.boundsInRoot.bottom > row.top &&
            nodes(node).none { text(it).isNotEmpty() || it.config.getOrNull(SemanticsProperties.ContentDescription) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        frames { "Plain Cotton T-Shirt" !in texts() }
        assertEquals(false, "Plain Cotton T-Shirt" in texts())
        assertEquals(listOf("remove_from_wishlist"), events.filter { "wishlist" in it })

        // With nothing saved the tab offers to start shopping, which opens the shop tab.
        frames { "START SHOPPING" in texts() }
        click("START SHOPPING")
        frames { main.getNavController().currentDestination?.route == routeOf(BundleKey.SHOP) }
        assertEquals(routeOf(BundleKey.SHOP), main.getNavController().currentDestination?.route)
        assertEquals(IdResources.navigation_shop, main.binding.bottomNavigation.selectedItemId)
    }

    /** A new customer's wishlist (no wishlist id kept on the device) offers to start shopping. */
    @Test
    @Config(instrumentedPackages = ["isolated.wishlistnew"])
    fun aNewCustomersEmptyWishlistOffersToStartShopping() {
        val main = launchMainScreen()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_wishlist
        screen = main.window.decorView
        frames { "START SHOPPING" in texts() }
        assertEquals(true, "START SHOPPING" in texts())
        // The button's word is in its content colour (white), not the theme's blue text on the blue button.
        assertEquals(listOf(Color.White), composeTextColors("START SHOPPING"))
    }

    /**
     * Lets frames pass, the screen laid out at each, until [condition] holds (20 s at most). Not the shared idleUntil:
     * while an image loads its spinner animates without end, and the looper is never idle.
     */
    private fun frames(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, 1080, 2200)
            Thread.sleep(10)
        } while (!condition() && System.currentTimeMillis() < deadline)
    }

    private fun nodes(view: View = screen): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** The texts the screen's Compose views show, in their order. */
    private fun texts(): List<String> = nodes().map { text(it) }.filter { it.isNotEmpty() }

    /** Clicks the clickable node that shows [label]. */
    private fun click(label: String) = nodes().first {
        it.config.getOrNull(SemanticsActions.OnClick) != null && nodes(it).any { n -> text(n) == label }
    }.config[SemanticsActions.OnClick].action!!.invoke()
}
