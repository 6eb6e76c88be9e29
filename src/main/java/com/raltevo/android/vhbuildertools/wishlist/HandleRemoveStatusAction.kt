/*
 * Handles the status that comes back from removing a wishlist item. It may report an error through
 * the view model's event stream. It then always takes the item's SKU out of one of the view
 * model's pending SKU flows, chosen by isCalledFromMoveToBag.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.status.FetchStatus
import com.raltevo.android.vhbuildertools.status.LoadedStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.utils.Sku5

class HandleRemoveStatusAction(
    private val showErrorMessages: Boolean,
    private val viewModel: WishlistViewModel,
    private val isCalledFromMoveToBag: Boolean,
    private val sku5: Sku5
) : (FetchStatus) -> Unit {
    override fun invoke(status: FetchStatus) {
        if (status is LoadedStatus && showErrorMessages) {
            // The error event is sent from a coroutine in the view model's scope, so this callback
            // returns without waiting for the event to be emitted.
            viewModel.viewModelScope.launch {
                viewModel.showRemoveErrorAction()
            }
        }

        // The flag decides which flow loses the SKU; filterNot drops every entry equal to sku5.
        // Both changes go through update, which applies the change atomically.
        if (isCalledFromMoveToBag){
            viewModel.sku7Flow.update { skus ->
                skus.filterNot { it == sku5 }
            }
        }else {
            viewModel.sku5Flow.update { skus ->
                skus - sku5
            }
        }
    }
}
