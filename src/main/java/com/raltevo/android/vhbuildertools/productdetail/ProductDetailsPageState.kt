@file:Suppress("UNCHECKED_CAST")

package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.analytics3.EcommerceItem
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailViewModel.Companion.hasDescription
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsItem
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType
import com.raltevo.android.vhbuildertools.productrepository.ProductRepository
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay
import com.raltevo.android.vhbuildertools.wishlist.FetchStatus
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.raltevo.android.vhbuildertools.wishlist2.WishlistManagerProvider
import uk.co.ralvavio.nbrownapp.utils.Sku
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.zaldenex.sdk.android.models.connection.TFAPIResponse

/*
 * The product page's names for the view model's state, joined to the fields that hold it: the
 * callbacks of this package post there (ProductLoadCallback the loading and error events,
 * ReviewsCallback the rating summary, ProductUpdateHandler and the size sheet the selected size,
 * the write-review actions the photo list).
 */

/** Loading, as one-shot events (ProductLoadCallback posts false when the product load ends). */
val ProductDetailViewModel.loadingEvent: f0<Any> get() = deliveryState

/** Errors, as one-shot events of a BagError (network or general). */
val ProductDetailViewModel.errorEvent: f0<Any> get() = colourState

/** The Bazaarvoice rating summary (review count, average rating); null when there is none. */
val ProductDetailViewModel.ratingState: f0<ReviewDisplay?> get() = availabilityState as f0<ReviewDisplay?>

/** The write-review sheet's photos (the add-photo item while below the limit). */
val ProductDetailViewModel.reviewPhotoItems: f0<List<com.raltevo.android.vhbuildertools.reviews2.PhotoItem>> get() = alertsState

/** The selected size's name. */
val ProductDetailViewModel.selectedSize: f0<String?> get() = descriptionState as f0<String?>

/** The details sheet's rows. */
val ProductDetailViewModel.promotionsState: f0<List<ProductDetailsItem>> get() = productListState

/** The size selector's cells. */
val ProductDetailViewModel.sizeList: f0<List<SizeColourSelectorOptionObject>?>
    get() = sizeState as f0<List<SizeColourSelectorOptionObject>?>

/** The formatter of the page's prices. */
var ProductDetailViewModel.productTextFormatter: AmountFormatter
    get() = textFormatter
    set(value) {
        textFormatter = value
    }

/** Marks a product of the carousels as being saved to (or removed from) the wishlist. */
fun ProductDetailViewModel.setInWishlist(sku: Sku, isLoading: Boolean) = updateWishlistStatus(sku, isLoading)

/** Whether [product] has the structured description (see [ProductDetailViewModel.Companion.hasDescription]). */
fun ProductDetailViewModel.hasStructuredDetails(product: ProductDetails2?): Boolean = product.hasDescription()

/** The variant's 7-character SKU. */
val ProductVariant.sku: String? get() = productVariantCode

/** The variant's 9-character SKU (size included). */
val ProductVariant.fullSku: String? get() = sku9

/** Out of stock for good. */
val ProductVariant.outOfStock: Boolean? get() = outOfStockNotReturning

/** The message of a variant that is to follow (orderable while out of stock). */
val ProductVariant.availabilityMessage: String? get() = toFollowMessage

fun SizeColourSelectorOptionObject.isOutOfStock(): Boolean = isOutOfStock

fun SizeColourSelectorOptionObject.displayName(): String = displayName

fun SizeColourSelectorOptionObject.isRecommendedSize(): Boolean = isRecommendedSize

/** The product service client the page fetches the product and its carousels with. */
val ProductDetailViewModel.productRepository: ProductRepository get() = productRepo

/** A page of [codes] (all of them when [page] is null); the answer is a ProductDetailsList. */
fun ProductRepository.fetchProducts(codes: List<String>, callback: ResponseCallback, type: BagRequestType, page: Int?) =
    getProductsPage(codes, callback, type, page)

/** Same as [fetchProducts]. */
fun ProductRepository.loadProducts(codes: List<String>, callback: ResponseCallback, type: BagRequestType, page: Int?) =
    getProductsPage(codes, callback, type, page)


/**
 * Removes [productNumber] from the wishlist ([WishListManager.removeProduct]); [listener] gets the
 * update's status.
 */
fun WishListManager.removeProduct(productNumber: String, quantity: String?, listener: (FetchStatus) -> Unit) =
    removeProduct(productNumber, quantity.orEmpty()) { status: Any? -> (status as? FetchStatus)?.let(listener) }

/** The product with [variant] as one analytics item (price, colour, stock and sale of the variant). */
fun ProductDetails2.withVariant(variant: ProductVariant?): EcommerceItem = EcommerceItem(
    id = productId ?: "",
    name = name ?: "",
    price = variant?.price,
    itemBrand = brand,
    itemVariant = variant?.size,
    itemCategory = category,
    itemColour = variant?.colour,
    itemIsOnSale = variant?.onSale?.toString(),
    itemInStock = variant?.let { (it.outOfStockNotReturning != true).toString() },
    itemOptionNumber = variant?.optionId,
)

/** The shared wishlist the page saves its product to. */
val ProductDetailViewModel.wishListRepository: WishListManager get() = WishlistManagerProvider.getWishlistManager()

/**
 * Saves the product (by [productNumber], with its variant's [sku7] and [sku9]) to the wishlist, or
 * removes it when it is there already; true when it was added. [listener] gets the update's status.
 */
fun WishListManager.toggleSavedItem(
    productNumber: String?,
    sku7: String,
    sku9: String,
    quantity: String?,
    addToFront: Boolean,
    listener: (FetchStatus) -> Unit
): Boolean = addProductByNumber(productNumber.orEmpty(), sku7, sku9, quantity.orEmpty(), addToFront) { status: Any? ->
    (status as? FetchStatus)?.let(listener)
}

/** The fit-advice (ZaldeNex) recommendation of the shown product (the size it recommends, its call to action). */
val ProductDetailViewModel.zaldenexResponse: f0<TFAPIResponse?> get() = loadingState

/** The Firebase Remote Config the app's [RemoteConfig] reads (the same default instance). */
val RemoteConfig.firebaseConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

/** FirebaseRemoteConfig.getLong under its R8 name: the number set for [key] (0 when unset or not a number). */
internal fun FirebaseRemoteConfig.f(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

/** The screen-view event of a product page whose product id may be missing (then sent as ""). */
fun AnalyticsService.trackScreen(useScreenClass: Boolean?, screenClass: String, screenName: String?, contentGroup: String?) =
    trackScreen(useScreenClass, screenClass, screenName.orEmpty(), contentGroup)

/** The loaded product: ProductLoadCallback posts it here (the same state as [ProductDetailViewModel.productState]). */
val ProductDetailViewModel.errorState: f0<ProductDetails2> get() = productState

/** The product's code, its five-character product number ([ProductDetails2.sku5]). */
fun ProductDetails2.sku(): String? = sku5

/** The product's variants (colour and size options). */
fun ProductDetails2.variants(): List<ProductVariant> = variants

/*
 * The structured details sections the page summarises, under the PIM copy fields that hold them.
 * Guessed pairing: the long description, care, fabric and features copy.
 */

/** The structured description (the long description copy). */
val ProductDetails2.structuredDescription: String? get() = longDescription

/** The structured care instructions (the care copy). */
val ProductDetails2.structuredCareInstructions: String? get() = care

/** The materials (the fabric copy). */
val ProductDetails2.materials: String? get() = fabric

/** The technical specification (the features copy). */
val ProductDetails2.techSpec: String? get() = features
