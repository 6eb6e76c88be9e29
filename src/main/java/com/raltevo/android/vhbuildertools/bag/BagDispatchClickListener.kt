package com.raltevo.android.vhbuildertools.bag

import android.view.View

/**
 * The bag's checkout row (order summary type 5) clicks: action 0 is the delivery-options text and
 * action 1 the checkout button; both go to the row's listener, when it has one.
 */
class BagDispatchClickListener(
    private val holder: ItemViewHolder,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> holder.itemListener?.onDeliveryInfoClicked()
            1 -> holder.itemListener?.onCheckoutClicked()
        }
    }
}
