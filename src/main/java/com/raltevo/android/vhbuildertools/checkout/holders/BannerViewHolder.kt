/*
 * Holds an ItemOrderSummaryPromoCodeBinding and uses its root as the item view, with no binding
 * logic of its own.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ItemOrderSummaryPromoCodeBinding

class BannerViewHolder(val binding: ItemOrderSummaryPromoCodeBinding) : RecyclerView.ViewHolder(binding.root) {
}
