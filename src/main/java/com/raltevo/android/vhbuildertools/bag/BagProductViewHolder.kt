/*
 * Wraps one bag product row by binding its root view, and carries the bag options and the amount
 * formatter the adapter uses to format delivery cost.
 */
package com.raltevo.android.vhbuildertools.bag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bagoptions.BagOptions
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.viewbinding.BagProductItemBinding

class BagProductViewHolder(
    val rootView: View,
    val bagOptions: BagOptions,
    val productTextFormatter: AmountFormatter
) : RecyclerView.ViewHolder(rootView) {

    val binding = BagProductItemBinding.bind(rootView)
}
