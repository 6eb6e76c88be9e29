/*
 * Turns a callback-based product-details request into a suspended result: success resumes the
 * waiting coroutine with the matched entries, and error resumes it with an empty list.
 */
package com.raltevo.android.vhbuildertools.wishlist2

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import uk.co.ralvavio.nbrownapp.utils.Sku
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Pairs each SKU with its product and matching variant, falling back to the
 * product's first variant; SKUs without a product or variant are left out.
 */
class WishlistSkuMatcher(
    private val skus: List<Sku>,
    private val continuation: Continuation<List<SkuProductVariant>>
) : ResponseCallback {

    /**
     * Set once the continuation has resumed, so that a later onError does not resume it a second
     * time, which would throw.
     */
    private var resumed = false

    override fun onSuccess(response: Any) {
        // Throws a ClassCastException if the response is not a ProductDetailsList.
        response as ProductDetailsList
        val wishlistVariants = skus.mapNotNull { sku ->
            val product = response.products.find {
                // A product matches when its productId equals the SKU's sku9. The result keeps the
                // order of the input SKUs.
                it.productId == sku.sku9
            } ?: return@mapNotNull null

            val variant = product.variants.find {
                it.sku9 == sku.sku9
            } ?: product.variants.firstOrNull()
            ?: return@mapNotNull null

            SkuProductVariant(sku, product, variant)
        }
        // Resumes the continuation with the matches, which may be an empty list when none match.
        continuation.resume(wishlistVariants)
        resumed = true
    }

    override fun onError(errorCode: Int, message: String) {
        if (!resumed) {
            continuation.resume(emptyList())
            resumed = true
        }
    }
}
