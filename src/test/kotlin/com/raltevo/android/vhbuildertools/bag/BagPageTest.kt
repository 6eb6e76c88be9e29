package com.raltevo.android.vhbuildertools.bag

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.addToBag
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.currentPage

/**
 * The bag page (jobs 35, 36 and 38): a guest's bag, filled through the app's add-to-bag call, shows on
 * the bag tab with its lines and total as the stand-in backend computes them; removing a line changes
 * that total.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
// A sandbox of its own (Robolectric keeps one per configuration; the package named holds no class): the cart service
// this test sets up, built against this class's backend, stays out of the other tests.
@Config(instrumentedPackages = ["isolated.bagpage"])
class BagPageTest {
    private lateinit var server: BackendServer
    private lateinit var main: MainActivity

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        // A new process each test: the bag service (a process-wide object) is made again against this test's server.
        CheckoutCartService.instance = null
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theBagTabShowsTheLinesAndARemovedLineChangesTheTotal() {
        val bag = openBagWith(BagObject("SB10101", 2, "SB1010100", 12f), BagObject("SB10201", 1, "SB1020100", 18f))

        assertEquals(
            listOf("Plain Cotton T-Shirt" to "Qty: 2", "Striped Long Sleeve Top" to "Qty: 1"),
            productRows(bag).map { it.binding.tvProductName.text.toString() to it.binding.tvQty.text.toString() }
        )
        assertEquals("Total £42.00", bag.binding.totalPriceText.text.toString())

        productRows(bag).first().binding.btnRemove.performClick()
        waitFor { productRows(bag).size == 1 && bag.binding.totalPriceText.text.toString() == "Total £18.00" }

        assertEquals(listOf("Striped Long Sleeve Top"), productRows(bag).map { it.binding.tvProductName.text.toString() })
        assertEquals("Total £18.00", bag.binding.totalPriceText.text.toString())
    }

    /**
     * Job 36 as a guest: the promo call (PUT cart/{id}/promo-code) goes out only with a signed-in customer's token
     * (the page lists its promo row for signed-in customers only), so a guest's code is refused with the app's
     * message and the total stays as it was.
     */
    @Test
    fun aGuestsPromoCodeIsRefusedAndTheTotalStays() {
        val bag = openBagWith(BagObject("SB10101", 2, "SB1010100", 12f), BagObject("SB10201", 1, "SB1020100", 18f))

        bag.applyPromoCode("SAVE10")
        waitFor { bag.viewModel.checkoutError.value != null }

        assertEquals("Unauthorized: Empty token in header", bag.viewModel.checkoutError.value?.peekContent())
        assertEquals("Total £42.00", bag.binding.totalPriceText.text.toString())
        assertNull(CheckoutCartService.getInstance().checkoutCartData.value?.promoCode)
    }

    /** Job 38 signed out: the checkout button sends a guest to the login screen first. */
    @Test
    fun aGuestsCheckoutOpensTheLoginScreen() {
        val bag = openBagWith(BagObject("SB10101", 1, "SB1010100", 12f))

        bag.binding.checkoutButton.performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }

        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    /** Adds [lines] as the product page does, then opens the main screen's bag tab once its lines show. */
    private fun openBagWith(vararg lines: BagObject): BagFragment {
        addToBag(*lines)
        main = launchMainScreen()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_bag
        idle()
        val bag = currentPage(main) as BagFragment
        waitFor { productRows(bag).size == lines.size }
        return bag
    }

    /** The bag list's product rows as laid out on the screen. */
    private fun productRows(bag: BagFragment): List<BagProductViewHolder> {
        val root = main.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 4000)
        val list = bag.binding.bagItemsList
        return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? BagProductViewHolder }
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
