package com.raltevo.android.vhbuildertools.bag

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.R.id as MaterialIds
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.bag3.LocalBagSync
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.mainscreen.SyncCartCoroutine
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.storage.NativeCheckoutPrefs
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.utils.Sku5
import com.raltevo.android.vhbuildertools.shop.ShopCategoriesTest.LoggedEvents
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.addToBag
import uk.co.ralvavio.nbrownapp.launchMainScreenController
import uk.co.ralvavio.nbrownapp.openLoginScreen
import uk.co.ralvavio.nbrownapp.signInOnLoginScreen
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.markSoldOut
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.recordSnackbars
import uk.co.ralvavio.nbrownapp.tapAsUser
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.database.BagItem
import uk.co.ralvavio.nbrownapp.database.RalvaVioDatabase

/**
 * The bag page: a guest's bag, filled through the app's add-to-bag call, shows on
 * the bag tab with its lines and total as the stand-in backend computes them; removing a line, swiping it to the
 * wish list or changing its quantity or size changes that total and the bag; a quantity past the bag's limit is
 * refused with the offer to save the line to the wish list instead.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
// A sandbox of its own (Robolectric keeps one per configuration; the package named holds no class): the cart service
// this test sets up, built against this class's backend, stays out of the other tests.
@Config(instrumentedPackages = ["isolated.bagpage"])
class BagPageTest {
    private lateinit var server: BackendServer
    private lateinit var mainScreen: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    /** The main screens this test opened, ended with it: a bag page left open would go on taking the bag's changes. */
    private val openedScreens = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        // A new process each test: the bag and wish list services (process-wide objects) are made again against this
        // test's server.
        CheckoutCartService.instance = null
        WishListManager.instance = null
        // So is Material's snackbar queue, which Robolectric keeps from test to test: it would hold the last test's
        // message, whose screen never ends, and a new message would wait for that one to leave.
        val snackbarQueue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val queue = snackbarQueue.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (name in listOf("currentSnackbar", "nextSnackbar")) {
            snackbarQueue.getDeclaredField(name).apply { isAccessible = true }.set(queue, null)
        }
    }

    @After
    fun stop() {
        openedScreens.forEach { it.pause().stop().destroy() }
        FeatureFlags.nativeFlowsEnabled = true
        server.stop()
    }

    /** The removed line is logged to Firebase Analytics as remove_from_cart, with the line as its item. */
    @Test
    @Config(instrumentedPackages = ["isolated.bagpage", "com.google.firebase.analytics"], shadows = [LoggedEvents::class])
    fun theBagTabShowsTheLinesAndARemovedLineChangesTheTotal() {
        LoggedEvents.events.clear()
        val bag = openBagWith(BagObject("SB10101", 2, "SB1010100", 12f), BagObject("SB10201", 1, "SB1020100", 18f))

        assertEquals(
            listOf("Plain Cotton T-Shirt" to "Qty: 2", "Striped Long Sleeve Top" to "Qty: 1"),
            productRows(bag).map { it.binding.tvProductName.text.toString() to it.binding.tvQty.text.toString() }
        )
        assertEquals("Total £42.00", bag.binding.totalPriceText.text.toString())
        // Lines in stock show undimmed, each with its picture from the service's image path on the site's base.
        assertEquals(1f, bag.binding.bagItemsList.alpha)
        assertEquals(server.origin() + "/images/SB10101.png", CheckoutCartService.getInstance().cartItems.value?.first()?.bagPageObj?.imageUrl)
        // The list stands over the total, and the total over the checkout button, not drawn over one another.
        bag.binding.run {
            assertTrue(totalPriceText.height > 0 && totalPriceText.top >= swipeRefresh!!.bottom && checkoutButton.top >= totalPriceText.bottom)
            // The page's buttons bear their words.
            assertEquals(
                listOf("Checkout", "Continue shopping", "Promo code"),
                listOf(checkoutButton, bagFooter.continueButton, bagFooter.promoButton).map { it.text.toString() }
            )
        }
        // The list's info and warning rows (bag_info_box), given no message by the bag, take no room over the lines.
        val infoRows = rows<RecyclerView.ViewHolder>(bag).map { it.itemView }
            .filter { it.findViewById<View>(IdResources.bag_info_box) != null }
        assertEquals(listOf(0, 0), infoRows.map { it.height })
        // The warning row's bar takes its layout's leftBarColor (the box reads its XML attributes).
        val warningBox = rows<EmptyViewHolder>(bag).single().itemView.findViewById<ViewGroup>(IdResources.bag_info_box)
        assertEquals(bag.requireContext().getColor(R.color.nb_warning), (warningBox.getChildAt(0).background as ColorDrawable).color)
        // A line's texts stand beside its image, one under another: the name, the price, then the quantity.
        with(productRows(bag).first().binding) {
            assertTrue(tvProductName.width > 0 && tvProductName.left >= imgvBagItem.right && tvPrice.top >= tvProductName.bottom &&
                tvQty.top >= tvPrice.bottom && tvQty.left >= imgvBagItem.right)
        }

        // Each line shows its remove cross.
        tapAsUser(productRows(bag).first().binding.btnRemove)
        waitFor { productRows(bag).size == 1 && bag.binding.totalPriceText.text.toString() == "Total £18.00" }

        assertEquals(listOf("Striped Long Sleeve Top"), productRows(bag).map { it.binding.tvProductName.text.toString() })
        assertEquals("Total £18.00", bag.binding.totalPriceText.text.toString())
        val removal = LoggedEvents.events.single { it.first == "remove_from_cart" }.second
        assertEquals("Plain Cotton T-Shirt" to 24.0, removal.getBundle("items")!!.getString("item_name") to removal.getDouble("value"))

        // The last line removed: the emptied bag shows no line, and says it is empty (empty_bag, in the list's place).
        tapAsUser(productRows(bag).single().binding.btnRemove)
        waitFor { productRows(bag).none { it.itemView.isShown } }
        assertEquals(listOf<BagProductViewHolder>(), productRows(bag).filter { it.itemView.isShown })
        assertEquals(true to "Your bag is empty", (bag.binding.emptyBag.root as TextView).let { it.isShown to it.text.toString() })
    }

    /** A guest who has added nothing has no bag at the service: the bag tab says the bag is empty. */
    @Test
    fun aGuestWithNoBagIsToldTheBagIsEmpty() {
        main = openMainScreen().get()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_bag
        idle()
        val message = (currentPage(main) as BagFragment).binding.emptyBag.root as TextView
        waitFor { message.isShown }
        assertEquals(true to "Your bag is empty", message.isShown to message.text.toString())
    }

    /** The bag kept on the device from before the bag lived on the service moves there at the first start, once. */
    @Test
    fun theBagKeptOnTheDeviceMovesToTheServiceAtTheFirstStart() {
        RalvaVioDatabase.getDatabase().bagItemDao().put(BagItem("SB10101", "SB1010100", 12f, 2))
        openMainScreen()
        val bag = openBagWith()
        waitFor { productRows(bag).isNotEmpty() }

        assertEquals(
            listOf("Plain Cotton T-Shirt" to "Qty: 2"),
            productRows(bag).map { it.binding.tvProductName.text.toString() to it.binding.tvQty.text.toString() }
        )
    }

    /**
     * The main screen's bag sync (SyncCartCoroutine, run on a login result while the device's bag has not moved to the
     * service) tells "Updating your bag" under the loading indicator until the bag service answered.
     */
    @Test
    fun theBagSyncTellsItIsUpdatingTheBagUntilTheServiceAnswers() {
        addToBag(BagObject("SB10101", 1, "SB1010100", 12f))
        val main = openMainScreen().get()
        val message = main.binding.loadingMessage
        frames { LocalBagSync.isDone() && message.visibility == View.GONE }
        NativeCheckoutPrefs.saveSyncCartAlreadyNative(false)
        // The stand-in answers nothing while its threads are held.
        val hold = CountDownLatch(1)
        val pool = BackendServer::class.java.getDeclaredField("pool").apply { isAccessible = true }.get(server) as ThreadPoolExecutor
        repeat(pool.corePoolSize) { pool.execute { hold.await() } }
        SyncCartCoroutine(main).sync()
        frames { message.visibility == View.VISIBLE }
        assertEquals("Updating your bag", message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)

        hold.countDown()
        frames { message.visibility == View.GONE }
        assertEquals(View.GONE, message.visibility)
    }

    /**
     * A line swiped right moves to the wish list: it leaves the bag and the total follows. Its product is saved
     * already in another option (M), so the saved entry takes the line's option (PUT wishlist/{id}), not a second entry.
     */
    @Test
    fun aLineSwipedRightMovesToTheWishlist() {
        val bag = openBagWith(BagObject("SB10101", 2, "SB1010100", 12f), BagObject("SB10201", 1, "SB1020100", 18f))
        val saved = { bag.wishListItemHelper.getWishList().getItems().map { it.value } }
        bag.wishListItemHelper.addProduct("SB101", "SB10102", "SB1010200", "1")
        waitFor { saved() == listOf("SB10102") }

        // The swipe as the list's attached ItemTouchHelper hands it on.
        val helper = (0 until bag.binding.bagItemsList.itemDecorationCount)
            .map { bag.binding.bagItemsList.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper)
        (callback as ItemTouchHelper.Callback).onSwiped(productRows(bag).first(), ItemTouchHelper.RIGHT)
        // The list shows its new rows once their difference is worked out off the main thread, after the total.
        waitFor {
            bag.binding.totalPriceText.text.toString() == "Total £18.00" && saved() == listOf("SB10101") &&
                productRows(bag).size == 1
        }

        assertEquals(listOf("Striped Long Sleeve Top"), productRows(bag).map { it.binding.tvProductName.text.toString() })
        assertEquals("Total £18.00", bag.binding.totalPriceText.text.toString())
        assertEquals(listOf("SB10101"), saved())
        assertNull(bag.viewModel.checkoutError.value)
    }

    /**
     * In the list the app shows without its native flows: a line's quantity, size and colour dropdowns change
     * that line in the bag (PUT cart/{id}), and the total follows.
     */
    @Test
    fun theLegacyListsDropdownsChangeALinesQuantitySizeAndColour() {
        FeatureFlags.nativeFlowsEnabled = false
        val bag = openBagWith(BagObject("SB10101", 1, "SB1010100", 12f))

        val row = rows<BagViewHolder>(bag).single().binding
        val sizeChoiceBefore = shadowOf(row.sizeDropDown).itemSelectedListener
        row.quantityDropDown.setSelection(2)
        // The total, then the line the row is bound to again (the size change sends the row's quantity): the list
        // binds the changed line once its difference is worked out off the main thread.
        waitFor {
            bag.binding.totalPriceText.text.toString() == "Total £36.00" &&
                CheckoutCartService.getInstance().cartItems.value?.singleOrNull()?.quantity == 3 &&
                shadowOf(rows<BagViewHolder>(bag).single().binding.sizeDropDown).itemSelectedListener !== sizeChoiceBefore
        }
        assertEquals(3, CheckoutCartService.getInstance().checkoutCartData.value?.items?.single()?.quantity)

        // Robolectric's spinner hands its listener no item view; the size list's listener takes one, so the choice
        // goes to it with the item's view, as a device's spinner hands it on.
        val sizes = rows<BagViewHolder>(bag).single().binding.sizeDropDown
        val m = (0 until sizes.count).first { sizes.getItemAtPosition(it) == "M" }
        shadowOf(sizes).itemSelectedListener.onItemSelected(sizes, sizes.adapter.getView(m, null, sizes), m, m.toLong())
        waitFor { CheckoutCartService.getInstance().cartItems.value?.singleOrNull()?.bagPageObj?.size == "M" }

        assertEquals("M", CheckoutCartService.getInstance().cartItems.value?.single()?.bagPageObj?.size)
        assertEquals(3, CheckoutCartService.getInstance().checkoutCartData.value?.items?.single()?.quantity)
        assertEquals("Total £36.00", bag.binding.totalPriceText.text.toString())

        // The colour list offers the product's colours; Navy changes the line to Navy in its size, M.
        val colours = rows<BagViewHolder>(bag).single().binding.colourDropDown
        val navy = (0 until colours.count).firstOrNull { colours.getItemAtPosition(it) == "Navy" } ?: -1
        assertTrue(rows<BagViewHolder>(bag).single().binding.colourDropDownContainer.isShown && navy >= 0)
        shadowOf(colours).itemSelectedListener.onItemSelected(colours, colours.adapter.getView(navy, null, colours), navy, navy.toLong())
        waitFor { CheckoutCartService.getInstance().cartItems.value?.singleOrNull()?.bagPageObj?.colour == "Navy" }
        assertEquals("Navy" to "M", CheckoutCartService.getInstance().cartItems.value?.single()?.bagPageObj?.let { it.colour to it.size })
    }

    /**
     * In the legacy list: a line's Saved items button takes it out of the bag and saves it to the wish list (it
     * removed the line as the delete icon does, saving nothing), and the row offers no move to the bag it is in.
     */
    @Test
    fun theLegacyListsSavedItemsButtonMovesALineToTheWishlist() {
        FeatureFlags.nativeFlowsEnabled = false
        val bag = openBagWith(BagObject("SB10101", 1, "SB1010100", 12f), BagObject("SB10201", 1, "SB1020100", 18f))

        val row = rows<BagViewHolder>(bag).first { it.binding.productNameText.text == "Striped Long Sleeve Top" }.binding
        assertFalse(row.moveToBagButton.isShown)
        tapAsUser(row.moveToSavedButton)
        waitFor {
            bag.wishListItemHelper.getWishList().containsItem(Sku5("SB102")) &&
                CheckoutCartService.getInstance().checkoutCartData.value?.items?.size == 1
        }

        assertTrue(bag.wishListItemHelper.getWishList().containsItem(Sku5("SB102")))
        assertEquals(listOf(1), CheckoutCartService.getInstance().checkoutCartData.value?.items?.map { it?.quantity })
    }

    /**
     * Past the bag's limit (99 units at the stand-in): the bag refuses the quantity, the bag-full message
     * offers the wish list instead, and its action saves the line there; the bag stays as it was.
     */
    @Test
    fun aQuantityPastTheBagsLimitOffersTheWishlistInstead() {
        FeatureFlags.nativeFlowsEnabled = false
        val bag = openBagWith(BagObject("SB10101", 95, "SB1010100", 12f), BagObject("SB10201", 1, "SB1020100", 18f))

        // The fifth quantity as the spinner hands it to its listener (Robolectric's spinner reports a selection only on
        // a layout pass, which nothing here waits for).
        val quantity = rows<BagViewHolder>(bag).first { it.binding.productNameText.text == "Striped Long Sleeve Top" }
            .binding.quantityDropDown
        val snackbars = recordSnackbars(main)
        shadowOf(quantity).itemSelectedListener.onItemSelected(quantity, null, 4, 4L)
        val bagFull = {
            snackbars.firstOrNull {
                it.findViewById<TextView>(MaterialIds.snackbar_text)!!.text.toString() ==
                    "Your bag contents is full. Save this item for later."
            }
        }
        waitFor { bagFull() != null }
        val action = bagFull()!!.findViewById<TextView>(MaterialIds.snackbar_action)!!
        assertEquals("Add item to wishlist instead", action.text.toString())

        action.performClick()
        waitFor { bag.wishListItemHelper.getWishList().containsItem(Sku5("SB102")) }

        assertTrue(bag.wishListItemHelper.getWishList().containsItem(Sku5("SB102")))
        assertEquals(listOf(95, 1), CheckoutCartService.getInstance().checkoutCartData.value?.items?.map { it?.quantity })
    }

    /**
     * A size sold out since the bag loaded (M, marked out of stock at the stand-in) is refused; the size
     * change's answer (SizeChangeCallback) tells it with the bag's general message and the line stays as it was.
     */
    @Test
    fun aSizeSoldOutMeanwhileIsRefusedWithTheBagsMessage() {
        FeatureFlags.nativeFlowsEnabled = false
        val bag = openBagWith(BagObject("SB10101", 1, "SB1010100", 12f))
        markSoldOut(server, "SB1010200")

        val snackbars = recordSnackbars(main)
        val sizes = rows<BagViewHolder>(bag).single().binding.sizeDropDown
        val at = (0 until sizes.count).first { sizes.getItemAtPosition(it) == "M" }
        shadowOf(sizes).itemSelectedListener.onItemSelected(sizes, sizes.adapter.getView(at, null, sizes), at, at.toLong())
        val text = { snackbars.map { it.findViewById<TextView>(MaterialIds.snackbar_text)!!.text.toString() } }
        waitFor { text().isNotEmpty() }

        assertEquals(listOf("Sorry, something went wrong, please try again later"), text())
        assertEquals("S", CheckoutCartService.getInstance().cartItems.value?.single()?.bagPageObj?.size)
    }

    /** A line sold out since it was added (its option marked out of stock at the stand-in) says so on its row. */
    @Test
    fun aLineSoldOutSinceItWasAddedSaysOutOfStock() {
        addToBag(BagObject("SB10101", 1, "SB1010100", 12f), BagObject("SB10201", 1, "SB1020100", 18f))
        markSoldOut(server, "SB1020100")
        val bag = openBagWith()
        waitFor { productRows(bag).size == 2 }

        assertEquals(
            listOf("Striped Long Sleeve Top" to "Out of stock"),
            productRows(bag).filter { it.binding.tvOutOfStock.isShown }
                .map { it.binding.tvProductName.text.toString() to it.binding.tvOutOfStock.text.toString() }
        )
    }

    /**
     * A promo code as a guest: the promo call (PUT cart/{id}/promo-code) goes out only with a signed-in customer's token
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

    /**
     * Signed out: the checkout button sends a guest to the login screen first; signed in there, the checkout
     * goes on (the login's result came back before the sign-in had completed: the checkout's address lookup went out
     * as a guest's, was refused, and nothing opened).
     */
    @Test
    // A sandbox of its own: the bag's lines before its last reload (kept process-wide) stay out of the other tests',
    // whose changed bags would stop the checkout going on by itself.
    @Config(instrumentedPackages = ["isolated.bagcheckoutsignin"])
    fun aGuestsCheckoutOpensTheLoginScreenAndGoesOnOnceSignedIn() {
        val bag = openBagWith(BagObject("SB10101", 1, "SB1010100", 12f))

        bag.binding.checkoutButton.performClick()
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val login = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, login.component?.className)

        mainScreen.pause().stop()
        val loginScreen = openLoginScreen(server, login)
        signInOnLoginScreen(server, loginScreen)
        shadowOf(main).receiveResult(login, shadowOf(loginScreen).resultCode, shadowOf(loginScreen).resultIntent)
        mainScreen.restart().resume()
        val checkout = CheckoutActivity::class.java.name
        var opened = false
        waitFor {
            opened = opened || generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == checkout }
            opened
        }
        assertTrue(opened)
    }

    /** Adds [lines] as the product page does, then opens the main screen's bag tab once its lines show. */
    private fun openBagWith(vararg lines: BagObject): BagFragment {
        addToBag(*lines)
        mainScreen = openMainScreen()
        main = mainScreen.get()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_bag
        idle()
        val bag = currentPage(main) as BagFragment
        waitFor { rows<BagProductViewHolder>(bag).size + rows<BagViewHolder>(bag).size == lines.size }
        return bag
    }

    private fun openMainScreen(): ActivityController<MainActivity> = launchMainScreenController().also { openedScreens += it }

    /**
     * The snackbars the main screen shows from now on. Each is kept as the screen adds it: the looper's idling runs a
     * bag reload's loading frames, each moving Robolectric's clock on, so a short one may come and go between two looks.
     */
    private fun productRows(bag: BagFragment): List<BagProductViewHolder> = rows(bag)

    /** The bag list's rows of type [T] as laid out on the screen. */
    private inline fun <reified T> rows(bag: BagFragment): List<T> {
        val root = main.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 4000)
        val list = bag.binding.bagItemsList
        return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? T }
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /** [waitFor] with the clock moving on, so that the screen's frames (its binding's redraws) run. */
    private fun frames(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
