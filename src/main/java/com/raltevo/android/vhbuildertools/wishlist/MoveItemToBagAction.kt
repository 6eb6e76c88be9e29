/*
 * Adds one variant of a wishlisted product to the bag through the addToBag function passed in. If
 * that works, it records analytics, toggles the item's SKU and emits a moved-to-bag event. If
 * addToBag throws AddToBagException, it emits a name or error state instead and removes the SKU
 * from sku7Flow.
 */
package com.raltevo.android.vhbuildertools.wishlist

import kotlinx.coroutines.flow.update
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku7
import uk.co.ralvavio.nbrownapp.wishlist.feature.AddToBagException

internal suspend fun WishlistViewModel.moveItemToBagAction(
    addToBag: suspend (variantCode: Sku7, sku: String, price: Float, offerNumber: String) -> Unit,
    variant: ProductDetails.Variant,
    product: ProductDetails,
    item: WishlistItem
) {
    // Only AddToBagException is caught, so any other exception from addToBag or from the later
    // steps propagates to the caller.
    try {
        addToBag(
            variant.variantCode,
            variant.sku9,
            variant.price.toFloat(),
            product.offerNumber
        )
        // Analytics and the SKU toggle both run before MovedToBagEvent is emitted, so they have
        // finished by the time collectors receive the event.
        sendAnalyticsEvent(product, variant)
        toggleSku(item.sku,false, true)
        events.emit(WishlistState.MovedToBagEvent)
    } catch (exception: AddToBagException) {
        // An error code of -22 emits the product name as a ProductNameState. Any other code emits
        // the exception's text as an ErrorState.
        if (exception.code == -22) {
            events.emit(WishlistState.ProductNameState(product.name))
        } else {
            events.emit(WishlistState.ErrorState(exception.text))
        }

        // The item is only released from the pending set when adding it to the bag failed
        sku7Flow.update { skus ->
            skus.filterNot { it == item.sku }
        }
    }
}
