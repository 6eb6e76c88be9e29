package com.raltevo.android.vhbuildertools.wishlist2

import android.widget.ImageView
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.R.id as MaterialIds
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailsFragment
import com.raltevo.android.vhbuildertools.productdetail.btnAddToBag
import com.raltevo.android.vhbuildertools.productdetail.btnWishlist
import com.raltevo.android.vhbuildertools.productdetail.layoutProductActions
import com.raltevo.android.vhbuildertools.productsearch.ProductSearchFragment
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
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.database.RalvaVioDatabase
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.markSoldOut
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.recordSnackbars
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator
import uk.co.ralvavio.nbrownapp.texts

/**
 * Save / unsave an item: the hearts of the product page and of a product list tile save the product to the
 * guest's wishlist at the saved-items service (the answer the shared wishlist manager's repository keeps), and a
 * second tap removes it there. Its own sandbox, so the wishlist it leaves behind reaches no other test.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.saveitemtest"])
class SaveItemTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        // A fresh app's wishlist manager (the singleton outlives a test's application).
        WishListManager.instance = null
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theProductPagesHeartSavesTheProductAndASecondTapRemovesIt() {
        val main = launchMainScreen()
        main.getNavigator().openProductDetails("SB101")
        idleUntil { "Plain Cotton T-Shirt" in texts(main.window.decorView) }
        val heart = (currentPage(main) as ProductDetailsFragment).binding.layoutProductActions.btnWishlist as ImageView
        val wishlist = WishlistManagerProvider.getWishlistManager()
        assertFalse(wishlist.containsProduct("SB101"))
        assertEquals(DrawableRes.ic_heart_solid, shadowOf(heart.drawable).createdFromResId)

        heart.performClick()
        // The heart fills once the product is saved, and empties once it is removed.
        idleUntil { wishlist.containsProduct("SB101") && shadowOf(heart.drawable).createdFromResId == DrawableRes.ic_heart_solid_filled }
        assertEquals(listOf("SB10101"), wishlist.getWishList().getItems().map { it.value })
        assertEquals(DrawableRes.ic_heart_solid_filled, shadowOf(heart.drawable).createdFromResId)

        heart.performClick()
        idleUntil { !wishlist.containsProduct("SB101") && shadowOf(heart.drawable).createdFromResId == DrawableRes.ic_heart_solid }
        assertTrue(wishlist.getWishList().getItems().toString(), wishlist.getWishList().getItems().isEmpty())
        assertEquals(DrawableRes.ic_heart_solid, shadowOf(heart.drawable).createdFromResId)
    }

    /**
     * An add to bag the bag refuses (the scarf sold out at the stand-in since the page loaded), with the wishlist flag
     * off: the error's "add item to wishlist instead" action (AddToBagCallback's RetryAddToBagAction) saves the variant.
     */
    @Test
    fun aRefusedAddToBagOffersTheWishlistInstead() {
        val main = launchMainScreen()
        main.getNavigator().openProductDetails("SB601")
        idleUntil { (currentPage(main) as? ProductDetailsFragment)?.productViewModel?.descriptionState?.value == "One Size" }
        markSoldOut(server, "SB60101")
        val snackbars = recordSnackbars(main)
        val actions = { snackbars.mapNotNull { it.findViewById<TextView>(MaterialIds.snackbar_action) } }

        (currentPage(main) as ProductDetailsFragment).binding.layoutProductActions.btnAddToBag.performClick()
        idleUntil { actions().any { it.text.toString() == "Add item to wishlist instead" } }
        actions().first { it.text.toString() == "Add item to wishlist instead" }.performClick()
        val wishlist = WishlistManagerProvider.getWishlistManager()
        idleUntil { wishlist.containsProduct("SB601") }
        assertEquals(listOf("SB60101"), wishlist.getWishList().getItems().map { it.value })
    }

    /** A product list tile's heart saves its product the same way and fills; a second tap removes it and empties. */
    @Test
    fun aListTilesHeartSavesTheProductAndASecondTapRemovesIt() {
        // The stand-in Play services have no advertising-id service (the search sends an empty id).
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val main = launchMainScreen()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_search
        idleUntil { currentPage(main) is ProductSearchFragment }
        (currentPage(main) as ProductSearchFragment).searchView.setQuery("dress", true)
        idleUntil { (currentPage(main) as? ProductListFragment)?.view?.let { "Wrap Midi Dress" in texts(it) } == true }
        val tiles = (currentPage(main) as ProductListFragment).binding.recyclerProducts
        val tile = (0 until tiles.childCount).map { tiles.getChildAt(it) }.first { "Wrap Midi Dress" in texts(it) }
        val heart = tile.findViewById<ImageView>(IdResources.btn_wishlist_toggle)
        val wishlist = WishlistManagerProvider.getWishlistManager()

        heart.performClick()
        idleUntil { wishlist.containsProduct("SB201") && heart.isShown }
        assertEquals(listOf("SB201"), wishlist.getWishList().getItems().map { it.value })
        assertEquals(DrawableRes.ic_heart_solid_filled, shadowOf(heart.drawable).createdFromResId)

        heart.performClick()
        idleUntil { !wishlist.containsProduct("SB201") && heart.isShown }
        assertTrue(wishlist.getWishList().getItems().toString(), wishlist.getWishList().getItems().isEmpty())
        assertEquals(DrawableRes.ic_heart_solid, shadowOf(heart.drawable).createdFromResId)
    }

    /**
     * A wishlist kept on the device by an older version (its database table) moves to the service at the first start
     * after the sign-in state is known, one item per product: the product kept twice leaves one row.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.devicewishlist"]) // the database singleton outlives a test
    fun theWishlistKeptOnTheDeviceMovesToTheServiceAtTheFirstStart() {
        val table = RalvaVioDatabase.getDatabase().openHelper.writableDatabase
        for (sku7 in listOf("SB10101", "SB10102", "SB20101")) {
            table.execSQL("INSERT INTO WishListItem (sku7, sku9, sku5, offerNumber, product) VALUES (?, '', ?, 0, '{}')", arrayOf(sku7, sku7.take(5)))
        }
        // Two rows of a product with a short sku5 go by their sku7 (no row's sku9 or sku5 starts with it): both stay.
        for (sku7 in listOf("SB30101", "SB30102")) {
            table.execSQL("INSERT INTO WishListItem (sku7, sku9, sku5, offerNumber, product) VALUES (?, '', 'SB3', 0, '{}')", arrayOf(sku7))
        }
        launchMainScreen()
        val wishlist = WishlistManagerProvider.getWishlistManager()
        idleUntil { wishlist.containsProduct("SB101") && wishlist.containsProduct("SB201") && wishlist.containsProduct("SB301") }
        assertEquals(3, wishlist.getWishList().getItems().size)
        assertEquals(4, RalvaVioDatabase.getDatabase().wishListDao().getAll().size)
    }
}
