/*
 * Removes one SKU from the wishlist through the repository. In the status callback, a LoadedStatus
 * has its error message emitted as an event, and the SKU is then dropped from addedSkus.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.status.LoadedStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.utils.Sku5

internal suspend fun updateWishlist(
    viewModel: ProductPageViewModel,
    sku: Sku5
) {
    viewModel.wishlistRepository.removeItems(
        { status ->
            if (status is LoadedStatus) {
                // The event is emitted in a coroutine on the view model scope, so the callback
                // returns without waiting for it.
                viewModel.viewModelScope.launch {
                    // A null message becomes an empty string, so the event is still emitted.
                    viewModel.events.emit(ErrorMessageEvent(status.errorMessage ?: ""))
                }
            }
            // This runs for every status, so the SKU leaves addedSkus whether or not an error was
            // reported.
            viewModel.addedSkus.update { it - sku }
        }, listOf(sku)
    )
}
