/*
 * Holder for an order summary row that keeps its binding and an optional bag actions listener,
 * plus two fixed integer fields.
 */
package com.raltevo.android.vhbuildertools.bag

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.listener.BagActionsListener
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryCheckoutBinding

class ItemViewHolder(
    val binding: OrderSummaryCheckoutBinding,
    val itemListener: BagActionsListener?
) : RecyclerView.ViewHolder(binding.rootView) {
    val layoutCode: Int = 57
    val layoutHeight: Int = 82
}
