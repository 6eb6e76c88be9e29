/*
 * Callback that takes a Boolean: on true it moves the item to the wishlist through the fragment,
 * otherwise it calls adapter.e with viewHolder.d().
 */
package com.raltevo.android.vhbuildertools.bag

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class AddItemCallback(
    private val fragment: BagFragment,
    private val item: BagItem2,
    private val adapter: BagAdapter,
    private val viewHolder: RecyclerView.ViewHolder
) : (Boolean) -> Unit {
    override fun invoke(isInWishlist: Boolean) {
        if (isInWishlist) {
            fragment.moveToWishlist(item)
        } else {
            adapter.e(viewHolder.d())
        }
        // Runs after either branch, so the loading state always receives ResultWrapper(false).
        fragment.viewModel.loadingState.k(ResultWrapper(false))
    }
}
