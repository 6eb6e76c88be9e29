/*
 * Adds one SKU to the wishlist through the view model's repository, cast to
 * WishlistRepositoryImpl. The result comes back through a status callback. That callback starts
 * coroutines in the view model's scope to emit a confirmation or an error event. It then drops the
 * SKU from the view model's addedSkus.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.status.LoadedStatus
import com.raltevo.android.vhbuildertools.status.SuccessStatus
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepositoryImpl

class AddToWishlistEffect(
    private val sku5: Sku5,
    private val viewModel: ProductPageViewModel,
    private val offerNumber: String?,
    private val showSnackbarOnSuccess: Boolean
) {
    suspend operator fun invoke() {
        val sku = sku5
        val viewModel = viewModel
        val offerNumber = offerNumber
        // A missing or non-numeric offer number counts as 0.
        val offerNumberInt = offerNumber?.toIntOrNull() ?: 0
        val product = Pair(sku, offerNumberInt)
        (viewModel.wishlistRepository as WishlistRepositoryImpl).addItems(listOf(product), true) { status ->
            if (status is SuccessStatus && showSnackbarOnSuccess) {
                // Emitting goes through CoroutineLauncher in the view model scope because the
                // status callback is a plain lambda, not a suspend one.
                CoroutineLauncher.launch(UiUtils.getViewModelScope(viewModel), action = {
                    viewModel.events.emit(AddedToWishlistMessage)
                })
            } else if (status is LoadedStatus) {
                CoroutineLauncher.launch(UiUtils.getViewModelScope(viewModel), action = {
                    viewModel.events.emit(ErrorMessageEvent(status.message ?: ""))
                })
            }
            // This runs for every status the callback receives, whatever event was emitted. For
            // example, addedSkus [A, B] with sku A becomes [B].
            val addedSkus = viewModel.addedSkus
            // Remove the SKU from the pending list, retrying while the list changes underneath.
            do {
                val currentSkus = addedSkus.value
            } while (!addedSkus.compareAndSet(currentSkus, currentSkus - sku))
        }
    }

}
