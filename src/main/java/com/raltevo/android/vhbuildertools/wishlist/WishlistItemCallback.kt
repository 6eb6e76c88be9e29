package com.raltevo.android.vhbuildertools.wishlist

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.status.LoadedStatus
import kotlinx.coroutines.launch

/**
 * The answer to changing a wishlist item's option: a failure with a message from the service is
 * shown on the wishlist screen ([WishlistState.ErrorState]); a change that went through shows in
 * the wishlist the repository now holds.
 */
class WishlistItemCallback(private val viewModel: WishlistViewModel) : (FetchStatus) -> Unit {
    override fun invoke(status: FetchStatus) {
        val message = (status as? LoadedStatus)?.message ?: return
        viewModel.viewModelScope.launch {
            viewModel.events.emit(WishlistState.ErrorState(message))
        }
    }
}
