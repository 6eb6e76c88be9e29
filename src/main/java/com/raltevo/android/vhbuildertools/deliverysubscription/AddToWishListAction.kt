/*
 * Snackbar action that adds the product to the wish list through the fragment's
 * wishListItemHelper, passing sku7, sku9 (empty when null) and the product's isFreePandp flag,
 * with status updates routed to StatusHandler.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import com.raltevo.android.vhbuildertools.productmodels.ProductData
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant

internal class AddToWishListAction(
    private val fragment: UnlimitedDeliveryPdpFragment,
    private val sku7: String,
    private val productVariant: ProductVariant,
    private val productDetailsObject: ProductData,
) : Function0<Unit> {

    override fun invoke() {
        val wishListItemHelper = this.fragment.wishListItemHelper
        // The first five characters of sku7; substring throws if sku7 is shorter than five.
        val substring = this.sku7.substring(0, 5)
        val sku9 = this.productVariant.sku9
        val sku9OrEmpty = sku9 ?: ""
        wishListItemHelper.addProduct(
            substring,
            this.sku7,
            sku9OrEmpty,
            this.productDetailsObject.isFreePandp,
            onStatus = StatusHandler(this.fragment),
        )
    }
}
