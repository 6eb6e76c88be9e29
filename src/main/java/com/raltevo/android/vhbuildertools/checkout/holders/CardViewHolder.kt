/*
 * Holds a BannerItemBinding and uses its root as the item view, with no binding logic.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.BannerItemBinding

class CardViewHolder(val binding: BannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
}
