package com.raltevo.android.vhbuildertools.bag

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import backend.BackendServer
import com.raltevo.android.vhbuildertools.account.AccountFragment
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailsFragment
import com.raltevo.android.vhbuildertools.productdetail.btnAddToBag
import com.raltevo.android.vhbuildertools.productdetail.btnWishlist
import com.raltevo.android.vhbuildertools.productdetail.layoutProductActions
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.wishlist.ProductVariantFragment
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.addToBag
import uk.co.ralvavio.nbrownapp.composeTexts
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.launchMainScreenController
import uk.co.ralvavio.nbrownapp.openLoginScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator
import uk.co.ralvavio.nbrownapp.signIn
import uk.co.ralvavio.nbrownapp.signInOnLoginScreen
import uk.co.ralvavio.nbrownapp.tapAsUser
import uk.co.ralvavio.nbrownapp.texts
import uk.co.ralvavio.nbrownapp.tokenResponse

/**
 * A signed-in customer's bag: a promo code goes to the cart (PUT cart/{id}/promo-code), a known one changes
 * the total and shows its description and an unknown one is refused, and the promo row's remove button takes it off
 * again; checkout opens on the delivery page; a guest's bag and wish list join the customer's at sign-in.
 * Each case has a sandbox and a backend of its own: the signed-in session and the services the app builds
 * once per process, against the first backend's address, stay out of the other cases and tests.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class SignedInBagTest {
    private lateinit var server: BackendServer
    private lateinit var main: MainActivity
    private lateinit var token: String

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    @Config(instrumentedPackages = ["isolated.signedinbag.promo"])
    fun aKnownPromoCodeChangesTheTotalAndAnUnknownOneIsRefused() {
        val bag = openBagAs("sam.taylor@example.com", "Password1")
        assertEquals("Total £42.00", bag.binding.totalPriceText.text.toString())
        // The promo terms text belongs to an applied code: code entry doesn't show it.
        assertFalse(promoRow(bag).binding.promoCodeTAndCApplyText.isShown)

        // An unknown code typed into the promo row is refused under its field.
        promoRow(bag).binding.promoCodeEditText.setText("NOSUCHCODE")
        promoRow(bag).binding.addPromoCodeButton.performClick()
        idleUntil { promoRow(bag).binding.promoCodeErrorText.visibility == View.VISIBLE }
        assertEquals("Promo code invalid", promoRow(bag).binding.promoCodeErrorText.text.toString())

        // The code typed into the promo row and applied with its button (ButtonClickListener).
        promoRow(bag).binding.promoCodeEditText.setText("SAVE10")
        promoRow(bag).binding.addPromoCodeButton.performClick()
        idleUntil { bag.binding.totalPriceText.text.toString() != "Total £42.00" }
        assertEquals("Total £37.80", bag.binding.totalPriceText.text.toString())
        assertEquals("SAVE10", CheckoutCartService.getInstance().checkoutCartData.value?.promoCode)
        // The applied code's details are looked up on the promotion service: the promo row shows its description.
        idleUntil { promoRow(bag).binding.chosenPromoCodeText.text.toString() != "SAVE10" }
        assertEquals("10% off your order", promoRow(bag).binding.chosenPromoCodeText.text.toString())

        bag.applyPromoCode("NOSUCHCODE")
        idleUntil { bag.viewModel.checkoutError.value != null }
        assertEquals("Promo code invalid", bag.viewModel.checkoutError.value?.peekContent())
        assertEquals("Total £37.80", bag.binding.totalPriceText.text.toString())

        // The promo row's remove button drops the applied code from the cart and the total goes back.
        val promoRow = promoRow(bag)
        assertEquals(View.VISIBLE, promoRow.binding.chosenPromoCodeLayout.visibility)
        promoRow.binding.removePromoCodeButton.performClick()
        idleUntil { bag.binding.totalPriceText.text.toString() == "Total £42.00" }
        assertEquals("Total £42.00", bag.binding.totalPriceText.text.toString())
        assertNull(CheckoutCartService.getInstance().checkoutCartData.value?.promoCode)
        // The promo row is back to code entry.
        idleUntil(5) { promoRow(bag).binding.chosenPromoCodeLayout.visibility == View.GONE }
        assertEquals(View.GONE, promoRow(bag).binding.chosenPromoCodeLayout.visibility)

        // With a code applied, checkout first fetches the bag again; when that fetch fails the page says so.
        promoRow(bag).binding.promoCodeEditText.setText("SAVE10")
        promoRow(bag).binding.addPromoCodeButton.performClick()
        idleUntil { bag.binding.totalPriceText.text.toString() == "Total £37.80" }
        server.stop()
        bag.binding.checkoutButton.performClick()
        val snackbar = { ((main.viewModel.pendingValue.value as? ResultWrapper<*>)?.peekContent() as? SnackbarMessage)?.textResource?.text }
        idleUntil(5) { snackbar() == "There was a problem connecting to the server" }
        assertEquals("There was a problem connecting to the server", snackbar())
    }

    /**
     * The bag list's promo row, the list laid out first; waits for it, as the list's rows come from a diff worked out
     * off the main thread.
     */
    private fun promoRow(bag: BagFragment): BagOptionViewHolder {
        val list = bag.binding.bagItemsList
        fun row(): BagOptionViewHolder? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).firstNotNullOfOrNull { list.getChildViewHolder(list.getChildAt(it)) as? BagOptionViewHolder }
        }
        idleUntil { row() != null }
        return row()!!
    }

    /**
     * The checkout button looks up the customer's address book and opens the checkout, which starts on the
     * delivery page for the customer's address.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.signedinbag.checkout"])
    fun checkoutOpensTheDeliveryPageForTheCustomersAddress() {
        val bag = openBagAs("sam.taylor@example.com", "Password1")

        bag.binding.checkoutButton.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, intent.component?.className)
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        idleUntil { "Next day delivery 5.99" in texts(checkout.window.decorView) }
        assertTrue(checkout.getCurrentFragment() is CheckoutDeliveryFragment)
        // The delivery address the checkout's change-details sheet shows.
        val address = CheckoutCartService.getInstance().getAddressSummary(true)
        assertTrue(address, "Elm Road" in address && "M20 1AA" in address)
    }

    /**
     * With a code applied: checkout fetches the bag again (it becomes the current bag), and a line the bag now
     * prices at nothing (not a free gift) is taken out of the bag before the checkout opens, and saved to the wish list.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.signedinbag.unpriced"])
    fun aLineNoLongerPricedLeavesTheBagAtCheckout() {
        val bag = openBagAs("sam.taylor@example.com", "Password1")
        promoRow(bag).binding.promoCodeEditText.setText("SAVE10")
        promoRow(bag).binding.addPromoCodeButton.performClick()
        idleUntil { bag.binding.totalPriceText.text.toString() == "Total £37.80" }
        val catalogue = BackendServer::class.java.getDeclaredField("catalogue").apply { isAccessible = true }.get(server)
        val products = catalogue.javaClass.getDeclaredField("bySku5").apply { isAccessible = true }.get(catalogue) as Map<*, *>
        val top = products["SB102"]!!
        top.javaClass.getDeclaredField("price").apply { isAccessible = true }.set(top, java.math.BigDecimal("0.00"))

        bag.binding.checkoutButton.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }

        assertEquals(CheckoutActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertEquals(listOf("SB101"), CheckoutCartService.getInstance().checkoutCartData.value?.items?.map { it?.productNo })
        // The line taken out is saved to the customer's wish list instead.
        idleUntil { "SB102" in savedItems() }
        assertTrue(savedItems(), "\"productNo\":\"SB102\"" in savedItems())
    }

    /** The signed-in customer's wish list as the service answers it (GET wishlist). */
    private fun savedItems(): String = send("GET", "/wishlist", null)

    /**
     * The bag page reloads the bag as it opens (the sign-in state it observes is handed to each new view, and the
     * customer's bag is synced): a line the customer added on another device shows when they come back to the bag tab.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.signedinbag.reopen"])
    fun theBagOpenedAgainShowsALineAddedOnAnotherDevice() {
        openBagAs("sam.taylor@example.com", "Password1")
        send("POST", "/cart", """{"skuProductCode":"SB10201","productOptionNo":"SB1020100","quantity":1}""")

        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_home
        shadowOf(Looper.getMainLooper()).idle()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_bag
        shadowOf(Looper.getMainLooper()).idle()
        val bag = currentPage(main) as BagFragment
        idleUntil { bag.binding.totalPriceText.text.toString() == "Total £60.00" }
        assertEquals("Total £60.00", bag.binding.totalPriceText.text.toString())
    }

    /**
     * The sign-in sync: what a guest put in the bag (from its product page) and saved (its heart) joins the bag and wish
     * list the customer already has at the service (filled on another device) once the customer signs in on the
     * account page's login screen: the bag tab shows both bags' lines (the guest's bag merged into the customer's,
     * PUT cart/{id}/merge), and the wish list tab, pulled to refresh, both lists' items (asked for by the guest's kept
     * wishlist id, signed in, which the service joins to the customer's).
     */
    @Test
    @Config(instrumentedPackages = ["isolated.signedinbag.guestsync"])
    fun aGuestsBagAndWishlistJoinTheCustomersAtSignIn() {
        CheckoutCartService.instance = null
        WishListManager.instance = null
        token = JSONObject(tokenResponse(server, "sam.taylor@example.com", "Password1")).getString("access_token")
        send("POST", "/cart", """{"skuProductCode":"SB10201","productOptionNo":"SB1020100","quantity":1}""")
        send("POST", "/wishlist", """{"products":[{"sku5Code":"SB201","quantity":1}]}""")
        val mainScreen = launchMainScreenController()
        main = mainScreen.get()
        main.getNavigator().openProductDetails("SB601")
        idleUntil { (currentPage(main) as? ProductDetailsFragment)?.productViewModel?.descriptionState?.value == "One Size" }
        (currentPage(main) as ProductDetailsFragment).binding.layoutProductActions.btnAddToBag.performClick()
        idleUntil { CheckoutCartService.getInstance().cachedItemCount.value == 1 }
        main.getNavigator().openProductDetails("SB101")
        idleUntil { "Plain Cotton T-Shirt" in texts(main.window.decorView) }
        (currentPage(main) as ProductDetailsFragment).binding.layoutProductActions.btnWishlist.performClick()
        val wishlist = WishListManager.getWishlistManager()
        idleUntil { wishlist.containsProduct("SB101") }

        shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
        idleUntil { (currentPage(main) as? AccountFragment)?.binding?.signInButton?.isShown == true }
        tapAsUser((currentPage(main) as AccountFragment).binding.signInButton)
        val loginRequest = shadowOf(main).nextStartedActivityForResult.intent
        mainScreen.pause().stop()
        val login = openLoginScreen(server, loginRequest)
        signInOnLoginScreen(server, login)
        shadowOf(main).receiveResult(loginRequest, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        mainScreen.restart().resume()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_bag
        idleUntil { (currentPage(main) as? BagFragment)?.binding?.totalPriceText?.text.toString() == "Total £28.00" }
        val bag = currentPage(main) as BagFragment
        assertEquals("Total £28.00", bag.binding.totalPriceText.text.toString())
        // The merged bag holds a line the guest's didn't: the list's info row (laid out with the promo row) says so.
        promoRow(bag)
        assertTrue("Some items in your bag have changed" in texts(bag.binding.bagItemsList))
        assertEquals(listOf("SB102", "SB601"), CheckoutCartService.getInstance().checkoutCartData.value?.items?.map { it?.productNo })
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_wishlist
        idleUntil { "Plain Cotton T-Shirt" in composeTexts() }
        // Frames stay paused from here on: the pull's indicator, the refresh's spinner and the new row's image spinner
        // ask for frames without end.
        ShadowChoreographer.setPaused(true)
        pullDown((currentPage(main) as ProductVariantFragment).requireView())
        idleUntil { wishlist.containsProduct("SB201") }
        assertEquals(listOf("SB201", "SB10101"), wishlist.getWishList().getItems().map { it.value })
    }

    /** Drags a finger down [page]'s Compose list and lifts it, as a customer pulls a list to refresh it. */
    private fun pullDown(page: View) {
        fun composeView(view: View): View? = view.takeIf { it is ViewRootForTest }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }
        val list = composeView(page)!!
        val downTime = SystemClock.uptimeMillis()
        // From the middle of the list (below its rows), a move every 16 ms.
        fun touch(action: Int, step: Int) = MotionEvent.obtain(downTime, downTime + 16L * step, action, list.width / 2f, list.height / 2f + 30f * step, 0)
            .also { list.dispatchTouchEvent(it); shadowOf(Looper.getMainLooper()).idle() }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 20)
    }

    /** [method] [path] at the service with the customer's token, as another device sends it; the answer's body. */
    private fun send(method: String, path: String, body: String?): String {
        val connection = URL(server.origin() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /** Signs [user] in, puts two lines in the bag as the product page does, then opens the bag tab once they show. */
    private fun openBagAs(user: String, password: String): BagFragment {
        CheckoutCartService.instance = null
        launchMainScreen()
        token = signIn(server, user, password)
        addToBag(BagObject("SB10101", 2, "SB1010100", 12f), BagObject("SB10201", 1, "SB1020100", 18f))
        main = launchMainScreen()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_bag
        shadowOf(Looper.getMainLooper()).idle()
        val bag = currentPage(main) as BagFragment
        // The page's sync after the sign-in (its merge answering last) is done before the case goes on.
        idleUntil { bag.binding.totalPriceText.text.toString() == "Total £42.00" && bag.viewModel.loading.value?.peekContent() == false }
        return bag
    }
}
