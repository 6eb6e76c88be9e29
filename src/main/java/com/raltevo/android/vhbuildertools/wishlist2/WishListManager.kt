package com.raltevo.android.vhbuildertools.wishlist2

import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.analytics3.ProductInfo
import com.raltevo.android.vhbuildertools.ct.e
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.j2.f
import com.raltevo.android.vhbuildertools.nx.ApiResultUtils
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType
import com.raltevo.android.vhbuildertools.productrepository.ProductRepository
import com.raltevo.android.vhbuildertools.v7.c
import com.raltevo.android.vhbuildertools.compose2.b1
import com.raltevo.android.vhbuildertools.compose2.m0
import com.raltevo.android.vhbuildertools.compose2.t1
import kotlinx.coroutines.channels.Channel
import uk.co.ralvavio.nbrownapp.database.WishListItem
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository
import kotlin.coroutines.suspendCoroutine

class WishListManager(
    nbFirebaseAnalytics: AnalyticsTracker = AnalyticsTracker.getInstance(),
    private val productRepository: ProductRepository = ProductRepository(),
) {

    companion object {
        @JvmStatic
        @set:JvmStatic
        var instance: WishListManager? = null

        /** [manager]'s [toggleProduct]. */
        @JvmStatic
        fun <S> toggleProduct(manager: WishListManager, productNumber: String, offerNumber: String?, listener: (S) -> Unit): Boolean =
            manager.toggleProduct(productNumber, offerNumber, listener)

        /** The shared manager, created on first use: [WishlistManagerProvider.getWishlistManager]. */
        @JvmStatic
        fun getWishlistManager(): WishListManager = WishlistManagerProvider.getWishlistManager()

        /** [getWishlistManager], as the product page reaches it (under the name ProductConfigProvider). */
        @JvmStatic
        @JvmName("sharedManager") // getInstance() on the JVM is [instance]'s getter
        fun getInstance(): WishListManager = getWishlistManager()
    }

    private val analytics: AnalyticsTracker = nbFirebaseAnalytics

    /**
     * The repository is only looked up on the first getWishList call.
     */
    private val wishListLazy = lazy { Helpers.getWishlistRepoInstance() }

    val requestGate = f0<Any?>()

    private val actionChannel: Channel<Pair<WishlistAction, WishListItem>> = f.d(0, 7, null)

    val wishListState = e(actionChannel, false, null, 0, null, 28, null)

    init {
        c.q(t1.p0, null, null, CollectWishlistFlow(this, null), 3)
    }

    /**
     * Remove product from wish list
     * @param productNumber product number
     * @param quantity quantity (number of items)
     * @param listener optional callback
     */
    fun removeProduct(
        productNumber: String,
        quantity: String,
        listener: ((Any?) -> Unit?)?,
    ) {
        // Only the product number and quantity identify the removed item, so sku7 and sku9 are
        // left empty.
        val sku = WishListItem().apply {
            val ralvavioApiUtils = ApiResultUtils.Companion
            initProduct(productNumber, "", "", ralvavioApiUtils.parseCount(quantity))
        }
        // The REMOVE action is queued before the repository removal is launched, so wishListState
        // shows the removal without waiting for that call.
        val action = Pair(WishlistAction.REMOVE, sku)
        actionChannel.t(action)
        c.q(
            m0.a(b1.b),
            null,
            null,
            RemoveSkuFromWishlist(productNumber, this, listener, null),
            3,
        )
    }

    fun getWishList(): WishlistRepository = wishListLazy.value

    /**
     * Check if wishlist contains product with [productNumber]
     * @param productNumber product number
     * @returns true if product in wishlist otherwise false
     */
    fun containsProduct(productNumber: String): Boolean {
        // Matching is on the product number (a sku's first five characters; tiles pass their sku7), which addProduct
        // populates from sku5.
        return getWishList().items.any { it.sku9 == productNumber.take(5) }
    }

    /**
     * Add a wish list item
     * @param sku5 5 digit sku
     * @param sku7 7 digit sku
     * @param sku9 9 digit sku
     * @param quantity quantity (number of items)
     * @param addToFront whether the item goes to the front of the wish list
     * @param listener optional callback
     * @returns true if wishlist already contains product otherwise false
     */
    fun addProduct(
        sku5: String,
        sku7: String,
        sku9: String,
        quantity: String,
        addToFront: Boolean = false,
        listener: ((Any?) -> Unit?)? = null,
    ): Boolean {
        val sku = WishListItem().apply {
            val ralvavioApiUtils = ApiResultUtils.Companion
            initProduct(sku5, sku7, sku9, ralvavioApiUtils.parseCount(quantity))
        }
        val containsProduct = containsProduct(sku.sku5) // Keep track of wish list status before updating wish list
        // Parsed a second time from the same string so the update gets the count as an Int
        // alongside the item.
        val int_quantity: Int = ApiResultUtils.Companion.parseCount(quantity)
        val action = Pair(WishlistAction.ADD, sku)
        // ADD is only queued for a product not already listed, so the state never gets a duplicate
        // entry. The update below still runs either way.
        if (!containsProduct) actionChannel.t(action)
        c.q(
            m0.a(b1.b),
            null,
            null,
            UpdateWishlistItem(sku, this, listener, int_quantity, addToFront, null),
            3,
        )
        return containsProduct
    }

    /**
     * Saves [productNumber] (one of it) to the wish list, or removes it when it is already there;
     * true when it was added. [listener] gets the update's status when it completes. The offer
     * number the product tiles pass along does not take part.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <S> toggleProduct(productNumber: String, offerNumber: String?, listener: (S) -> Unit): Boolean =
        addProductByNumber(productNumber, "1") { status -> listener(status as S) }

    /**
     * Add a wish list item by product number, or remove it if it is already in the wish list
     * @param productNumber product number
     * @param quantity quantity
     * @param listener optional callback
     * @returns true if item was added to wish list, false if it was removed
     */
    fun addProductByNumber(
        productNumber: String,
        quantity: String,
        listener: ((Any?) -> Unit?)?,
    ): Boolean = addProductByNumber(productNumber, "", "", quantity, false, listener)

    /**
     * Add a wish list item by product number, or remove it if it is already in the wish list
     * @param productNumber product number
     * @param sku7 7 digit sku
     * @param sku9 9 digit sku
     * @param quantity quantity
     * @param addToFront whether the item goes to the front of the wish list
     * @param listener optional callback
     * @returns true if item was added to wish list, false if it was removed
     */
    fun addProductByNumber(
        productNumber: String,
        sku7: String,
        sku9: String,
        quantity: String,
        addToFront: Boolean,
        listener: ((Any?) -> Unit?)?,
    ): Boolean {
        // Only the first five characters are used, e.g. "1234567" gives "12345". Shorter numbers
        // give an empty sku5.
        val sku5 = if (productNumber.length >= 5) {
            productNumber.substring(0, 5)
        } else {
            ""
        }
        // This toggles membership. A listed product is removed and false is returned. Otherwise it
        // is added and true is returned.
        return if (containsProduct(sku5)) {
            removeProduct(sku5, quantity, listener)
            false
        } else {
            MPulseAnalyticsHelper.sendAddToSaved()
            addProduct(sku5, sku7, sku9, quantity, addToFront, listener)
            true
        }
    }

    /**
     * Fetches the products of the wish list together with [wishListItem] and tracks an analytics event for it.
     *
     * @param wishListItem item whose sku5 identifies the product
     * @param addToBagEvent builds the event from the product number, the summed price of all fetched
     * products and the product info
     */
    suspend fun syncWishList(
        wishListItem: WishListItem,
        addToBagEvent: ((String, Double?, ProductInfo) -> AnalyticsEvent),
    ) {
        // A sku5 that cannot be parsed ends the sync without fetching or tracking anything.
        val sku = Sku.parseSku(wishListItem.sku5) ?: return
        val wishListSkus = getWishList().items.plus(
            sku
        )

        // Suspends until the product fetch callback resumes with the matched products
        val products = suspendCoroutine {
            // Deduplicating by sku keeps an item that is already listed from being requested
            // twice.
            val skus = wishListSkus.distinctBy { wishListSku -> wishListSku.sku }
            productRepository.getProductsPage(
                skus.map { wishListSku -> wishListSku.sku },
                WishlistSkuMatcher(skus, it),
                type = BagRequestType.WISHLIST
            )
        }
        // No matched products means no event is tracked.
        if (products.isEmpty()) return

        // Get details for the event (product number, price, etc.)
        val targetProduct = products.find { it.sku == sku } ?: products.first()
        val productNumber = targetProduct.product.productNumber ?: ""
        // The sum covers every fetched product, e.g. 10.0 and 15.5 give 25.5. The ProductInfo
        // price below is the target variant's price alone.
        val price = products.fold(0.0) { acc, product -> acc + product.variant.price }
        val name = targetProduct.product.name ?: ""
        val brand = targetProduct.product.brands?.firstOrNull() ?: ""
        val size = targetProduct.variant.size ?: ""

        // Pass to Firebase Analytics
        val productInfo = ProductInfo(
            id = targetProduct.sku.sku,
            name = name,
            brand = brand,
            price = targetProduct.variant.price.toDouble(),
            variant = size,
            quantity = 1
        )

        analytics.trackAnalyticsEvent(
            addToBagEvent(productNumber, price, productInfo)
        )
    }
}
