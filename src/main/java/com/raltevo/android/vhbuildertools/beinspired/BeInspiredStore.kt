package com.raltevo.android.vhbuildertools.beinspired

import com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredPage
import com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredResult
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType
import com.raltevo.android.vhbuildertools.productrepository.ProductRepository
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager

/**
 * The Be Inspired tab's content, kept for the whole app beside the CMS configuration of
 * [AccountRepository] (one shared instance, so one store): the page the CMS sets, the products
 * last fetched for it and the result the tab shows.
 */
internal object BeInspiredStore {
    /** The Be Inspired page from the CMS; null until the CMS sets one. */
    @Volatile
    var page: BeInspiredPage? = null

    /** What the tab shows: the page with its products, or why there is none. */
    val liveData: f0<BeInspiredResult> = f0()

    /** The products last fetched for the page's looks, and the ids they were fetched for. */
    @Volatile
    var productDetails: List<ProductDetails2>? = null

    @Volatile
    var lastProductIds: List<String>? = null

    /** The product service the looks' products are fetched with. */
    val productService: ProductRepository by lazy { ProductRepository() }
}

/** The Be Inspired page from the CMS. */
var AccountRepository.beInspired: BeInspiredPage?
    get() = BeInspiredStore.page
    set(value) {
        BeInspiredStore.page = value
    }

/** What the Be Inspired tab shows ([BeInspiredResult]), posted once the looks' products are known. */
val AccountRepository.beInspiredLiveData: f0<BeInspiredResult>
    get() = BeInspiredStore.liveData

/** The products last fetched for the looks; null before the first fetch. */
var AccountRepository.productDetailsList: List<ProductDetails2>?
    get() = BeInspiredStore.productDetails
    set(value) {
        BeInspiredStore.productDetails = value
    }

/** The product ids [productDetailsList] was fetched for, in the looks' order. */
var AccountRepository.lastProductIds: List<String>?
    get() = BeInspiredStore.lastProductIds
    set(value) {
        BeInspiredStore.lastProductIds = value
    }

/** The product service the looks' products are fetched with. */
val AccountRepository.productService: ProductRepository
    get() = BeInspiredStore.productService

/**
 * Shows [page] with [products] (fetched for [productIds]): each look product gets the tile of its
 * product (matched on the 5-character product number; a longer id picks that variant), and the
 * page is posted to [beInspiredLiveData]. Products that were not found stay without a tile.
 */
fun AccountRepository.useCachedProducts(
    products: List<ProductDetails2>,
    productIds: List<String>,
    mapper: ProductTileModelMapper,
    page: BeInspiredPage,
) {
    productDetailsList = products
    lastProductIds = productIds
    val wishList = WishListManager.instance
    page.items.forEach { look ->
        look.products.forEach { lookProduct ->
            val details = products.firstOrNull { it.productId == lookProduct.id.take(PRODUCT_NUMBER_LENGTH) }
            val variantCode = details?.variants?.firstOrNull { it.productVariantCode == lookProduct.id }?.productVariantCode
            lookProduct.product = details?.let { mapper.map(it, variantCode) }?.also { tile ->
                tile.isInWishlist = wishList?.containsProduct(tile.sku) == true
            }
        }
    }
    beInspiredLiveData.l(BeInspiredResult(page, null, 0))
}

/** The length of a product number; longer product codes are variant codes of it. */
private const val PRODUCT_NUMBER_LENGTH = 5

/** [ProductRepository.getProductsPage], as the tab asks for its looks' products. */
internal fun ProductRepository.fetchProducts(
    codes: List<String>,
    callback: ResponseCallback,
    type: BagRequestType,
    page: Int?,
) = getProductsPage(codes, callback, type, page)
