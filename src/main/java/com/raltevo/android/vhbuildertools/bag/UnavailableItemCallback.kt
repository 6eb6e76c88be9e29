package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.cart.ResponseCallback

/**
 * The answer to removing [item], a line that can no longer be bought, before checkout: the total
 * follows the bag that came back, and a failure is shown as the page shows bag errors.
 */
class UnavailableItemCallback(
    private val fragment: BagFragment,
    private val item: BagItem2
) : ResponseCallback {
    override fun onSuccess(response: Any) {
        if (fragment.isAdded) {
            fragment.updateTotalPrice(fragment.cartRepository.totalPrice())
        }
    }

    override fun onError(code: Int, message: String) {
        if (fragment.isAdded) {
            fragment.updateError(code, message)
        }
    }
}
