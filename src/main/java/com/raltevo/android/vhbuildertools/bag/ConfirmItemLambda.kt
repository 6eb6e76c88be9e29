/*
 * Reacts to the user's answer to a move-to-wishlist prompt for one bag item.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ConfirmItemLambda(
    private val fragment: BagFragment,
    private val item: BagItem2
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.moveToWishlist(item)
        }
        // Runs for both answers, so the reset flag is posted even when the move is declined.
        fragment.viewModel.resetFlagLiveData.k(ResultWrapper<Boolean>(false))
    }
}
