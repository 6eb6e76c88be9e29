/*
 * View model for the wishlist screen: it combines the repository's wishlist entries, a details
 * block, two sku lists and the repository's loading flag into one state flow, and offers the
 * actions the screen calls. toggleSku records a sku and hands ToggleWishlistTask to c.q.
 * pairSkusWithDetails keeps fetched ProductDetails in productDetails and calls fetchProductDetails
 * when they fall short. fetchProductDetails also passes skus the search did not return to
 * RemoveMissingProductsTask. sendAnalyticsEvent reports an add-to-cart.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.act.ActRepository
import com.raltevo.android.vhbuildertools.analytics3.AddToCartEvent
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.EcommerceItem
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.branding.BrandMarker
import com.raltevo.android.vhbuildertools.branding.ProductSearchRepository
import com.raltevo.android.vhbuildertools.wishlistdata.WishlistEntriesFlow
import com.raltevo.android.vhbuildertools.wishlistdata.WishlistSkusFlow
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepositoryImpl

/**
 * wishlistRepo must be a WishlistRepositoryImpl and productRepo a ProductSearchRepository, because
 * init and fetchProductDetails cast them and any other type throws ClassCastException.
 */
class WishlistViewModel(
    val actRepo: ActRepository,
    val analyticsService: AnalyticsService,
    val productRepo: BrandMarker,
    val wishlistRepo: WishlistRepository,
) : com.raltevo.android.vhbuildertools.g6.n1() {

    /**
     * Stays null until pairSkusWithDetails first fetches, and is replaced whole whenever a request
     * is not fully covered.
     */
    var productDetails: List<ProductDetails>? = null
    val wishlistRepository: WishlistRepository = wishlistRepo

    /**
     * Starts empty and gains one Sku5 for each toggleSku call whose isIdentifier is false; it is
     * one of the inputs to state.
     */
    val sku5Flow: com.raltevo.android.vhbuildertools.ct.z1<List<Sku5>>
    val sku7Flow: com.raltevo.android.vhbuildertools.ct.z1<List<Sku>>
    /**
     * Starts false and is a separate flow from the repository's loadingState, which is what feeds
     * state.
     */
    val isLoading: com.raltevo.android.vhbuildertools.ct.z1<Boolean>
    /**
     * Built in init from five inputs with WishlistStateCombiner, with EmptyWishlistState passed as
     * its starting value.
     */
    val state: kotlinx.coroutines.flow.StateFlow<Any?>
    val events: kotlinx.coroutines.flow.MutableSharedFlow<Any?>

    /** The names the wishlist screen reads [state], [isLoading] and [events] by. */
    val uiState get() = state
    val isRefreshing get() = isLoading
    val messages get() = events

    /**
     * sku5Flow and sku7Flow are created before the state expression because Kotlin does not allow
     * a val to be read before it is assigned.
     */
    init {
        val wishlistImpl = wishlistRepo as WishlistRepositoryImpl
        // Wishlist entries pass through WishlistEntriesFlow, WishlistSkusFlow, ProductLoadFlow
        // (which is given this model) and ThrottledFlow before they join the combination.
        val productsFlow = ThrottledFlow(
            ProductLoadFlow(WishlistSkusFlow(WishlistEntriesFlow(wishlistImpl.wishlistState)), this)
        )
        val detailsFlow = com.raltevo.android.vhbuildertools.ct.d1(DetailsBlock(this, null))
        sku5Flow = com.raltevo.android.vhbuildertools.ct.a2.a(emptyList())
        sku7Flow = com.raltevo.android.vhbuildertools.ct.a2.a(emptyList())
        val loadingState = wishlistImpl.loadingState
        isLoading = com.raltevo.android.vhbuildertools.ct.a2.a(false)
        // The five flows go to x0 in this order with WishlistStateCombiner, and l.h turns the
        // result into state in this model's scope.
        state = com.raltevo.android.vhbuildertools.ct.l.h(
            com.raltevo.android.vhbuildertools.ct.x0(
                arrayOf<com.raltevo.android.vhbuildertools.ct.j<*>>(
                    productsFlow,
                    detailsFlow,
                    sku5Flow,
                    sku7Flow,
                    loadingState
                ),
                WishlistStateCombiner(this, null)
            ),
            com.raltevo.android.vhbuildertools.oa.w.K(this),
            com.raltevo.android.vhbuildertools.ct.n1.c,
            EmptyWishlistState
        )
        events = com.raltevo.android.vhbuildertools.ct.j1.a(0, 0, null, 7)
    }

    /**
     * When isIdentifier is true, sku5Flow is left untouched; in every case ToggleWishlistTask
     * receives all three arguments.
     */
    fun toggleSku(sku5: Sku5, shouldAddToSku5: Boolean, isIdentifier: Boolean) {
        if (!isIdentifier) {
            // Retry until the sku is appended to the current list
            do {
                // The value is read again on every pass, so a retry appends to whatever the list
                // holds at that moment; List plus does not drop duplicates, so toggling the same
                // sku twice lists it twice.
                val value = sku5Flow.value
            } while (!sku5Flow.k(value + sku5, value))
        }
        com.raltevo.android.vhbuildertools.v7.c.q(
            com.raltevo.android.vhbuildertools.oa.w.K(this),
            null,
            null,
            ToggleWishlistTask(this, sku5, shouldAddToSku5, isIdentifier, null),
            3
        )
    }

    /**
     * Sku5 entries are used as they are, Sku7 entries become product identifiers, and other Sku
     * subtypes are dropped; for example, input [Sku7, Sku5] yields the Sku5 first and then the
     * converted Sku7.
     */
    suspend fun fetchProductDetails(skus: List<Sku>): List<ProductDetails> {
        val sku5Skus = skus.filterIsInstance<Sku5>()
        val sku7Skus = skus.filterIsInstance<Sku7>()
        val productIdentifiers = sku5Skus + sku7Skus.map(Sku7::toProductIdentifier)
        val it = (productRepo as ProductSearchRepository).fetchProductsBySkus(productIdentifiers)
        // An ErrorResult yields an empty list, and pairSkusWithDetails then stores that as its
        // cache.
        when (it) {
            is Success<*> -> {
                // An identifier counts as missing unless it equals some returned product's sku5.
                val productSkus = (it.products as List<ProductDetails>).map(ProductDetails::sku5)

                // Skus without a returned product are handed to a task that is awaited before returning
                val missingSkus = productIdentifiers.filter { sku -> sku !in productSkus }
                // With no missing skus, takeIf gives null, so no task is started and j() is
                // skipped.
                missingSkus.takeIf { list -> list.isNotEmpty() }
                    ?.let { missing ->
                        com.raltevo.android.vhbuildertools.v7.c.i(
                            com.raltevo.android.vhbuildertools.oa.w.K(this),
                            null,
                            RemoveMissingProductsTask(this, missing, null),
                            3
                        )
                    }?.j()
                // All returned products come back even when some identifiers were missing; callers
                // do their own matching.
                return it.products as List<ProductDetails>
            }
            is ErrorResult -> return emptyList()
        }
    }

    /**
     * Reports one unit added to the cart: value and price both come from variant.price, as a
     * double and a float. The brand is the first of product.brands or empty, the category is
     * always empty, and in-stock is the inverse of outOfStockNotReturning.
     */
    fun sendAnalyticsEvent(product: ProductDetails, variant: ProductDetails.Variant) {
        analyticsService.track(
            AddToCartEvent(
                value = variant.price.toDouble(),
                currency = product.currency.currencyCode,
                item = EcommerceItem(
                    id = product.sku5.code,
                    name = product.name,
                    price = variant.price.toFloat(),
                    itemBrand = product.brands.firstOrNull().orEmpty(),
                    itemVariant = variant.variantCode.code,
                    quantity = 1,
                    itemCategory = "",
                    itemColour = variant.colour,
                    itemIsOnSale = variant.onSale.toString(),
                    itemInStock = (!variant.outOfStockNotReturning).toString(),
                    itemOptionNumber = variant.variantCode.optionNumber
                )
            )
        )
    }

    /**
     * An empty input returns early and leaves the cache as it is; otherwise each sku that matches
     * a product is paired with it, in input order, and skus with no match are dropped.
     */
    suspend fun pairSkusWithDetails(skus: List<Sku>): List<Pair<Sku, ProductDetails>> {
        if (skus.isEmpty()) return emptyList()
        val existingDetails = productDetails
        // Cached details are reused only while they cover every requested sku
        productDetails = if (existingDetails == null || !skus.all { sku -> existingDetails.any { it.matches(sku) } }) {
            fetchProductDetails(skus)
        } else {
            existingDetails
        }
        // Only the first matching product is paired with each sku.
        return skus.mapNotNull { sku ->
            productDetails?.firstOrNull { it.matches(sku) }?.let { sku to it }
        }
    }

    /**
     * The sku's code must start with this product's sku5 code, and the sku must also equal sku5 or
     * one of the variant codes; for example, a product coded ABC can match ABC, or ABC12 if that
     * is one of its variants, but never XYZ.
     */
    private fun ProductDetails.matches(sku: Sku): Boolean {
        val codeMatches = sku.code.startsWith(sku5.code)
        return codeMatches && (sku5 == sku || variants.any { it.variantCode == sku })
    }
}
