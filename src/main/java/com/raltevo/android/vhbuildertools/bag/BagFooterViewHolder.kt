/*
 * Holds the footer row of the bag list, used for view type 2, with no behaviour of its own.
 */
package com.raltevo.android.vhbuildertools.bag

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ViewBagWishlistDummyItemBinding

internal class BagFooterViewHolder(binding: ViewBagWishlistDummyItemBinding) : RecyclerView.ViewHolder(binding.rootView)
