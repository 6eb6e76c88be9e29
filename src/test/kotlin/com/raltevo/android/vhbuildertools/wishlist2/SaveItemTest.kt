package com.raltevo.android.vhbuildertools.wishlist2

import backend.BackendServer
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailsFragment
import com.raltevo.android.vhbuildertools.productdetail.btnWishlist
import com.raltevo.android.vhbuildertools.productdetail.layoutProductActions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator
import uk.co.ralvavio.nbrownapp.texts

/**
 * Save / unsave an item (job 32): the product page's heart saves its product to the guest's wishlist at the
 * saved-items service (the answer the shared wishlist manager's repository keeps), and a second tap removes it there.
 * Its own sandbox: the wishlist manager is an app-wide singleton bound to the first backend it talks to.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.saveitemtest"])
class SaveItemTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theProductPagesHeartSavesTheProductAndASecondTapRemovesIt() {
        val main = launchMainScreen()
        main.getNavigator().openProductDetails("SB101")
        idleUntil { "Plain Cotton T-Shirt" in texts(main.window.decorView) }
        val heart = (currentPage(main) as ProductDetailsFragment).binding.layoutProductActions.btnWishlist
        val wishlist = WishlistManagerProvider.getWishlistManager()
        assertFalse(wishlist.containsProduct("SB101"))

        heart.performClick()
        idleUntil { wishlist.containsProduct("SB101") }
        assertEquals(listOf("SB10101"), wishlist.getWishList().getItems().map { it.value })

        heart.performClick()
        idleUntil { !wishlist.containsProduct("SB101") }
        assertTrue(wishlist.getWishList().getItems().toString(), wishlist.getWishList().getItems().isEmpty())
    }
}
