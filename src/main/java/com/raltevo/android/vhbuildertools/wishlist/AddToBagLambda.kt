/*
 * Handles a tap on a wishlist item by sending an analytics event for its sku with the value 1,
 * appending the sku to the view model's sku7Flow list, and picking the product variant to add. It
 * then hands the variant and product to AddVariantToBagCoroutine, launched in the view model's
 * scope, with addToBag calls routed through the screen's action handler.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.actions.ScreenActionHandler
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.events.AnalyticsEvent
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.utils.Sku

class AddToBagLambda(
    private val analyticsService: AnalyticsService,
    private val viewModel: WishlistViewModel,
    private val actions: ScreenActionHandler
) : Function1<WishlistItem, Unit> {
    override fun invoke(item: WishlistItem) {
        analyticsService.sendEvent(AnalyticsEvent(item.sku, 1))
        
        var addToBag = AddToBagReference(actions)
        
        // Retry until the list is swapped without a concurrent change
        var currentSkus: List<Sku>
        var newSku: List<Sku>
        // Each pass rereads the current value and builds a fresh list, so a retry never reuses a
        // list made from a stale value.
        do {
            currentSkus = viewModel.sku7Flow.value
            newSku = currentSkus.plus(item.sku)
        } while (!viewModel.sku7Flow.k(newSku, currentSkus))
        
        val productDetails = item.product
        // first throws NoSuchElementException if no variant matches, which ends invoke before the
        // coroutine is launched.
        val productVariant = productDetails.variants.first { 
            it.variantCode == item.selectedVariant.price 
        }
        
        // The launch returns at once, so the bag update finishes after invoke has returned.
        viewModel.viewModelScope.launch {
            AddVariantToBagCoroutine(addToBag, productVariant, productDetails, viewModel, item)()
        }
    }
}
