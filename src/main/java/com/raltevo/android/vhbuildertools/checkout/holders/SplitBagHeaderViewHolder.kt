/*
 * Holds the split-bag header row, getting its title binding from a helper call with the item view
 * and the header layout id; a binding of any other type throws on the cast.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.l5.h
import com.raltevo.android.vhbuildertools.viewbinding.TitleTextBindingBase

class SplitBagHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: TitleTextBindingBase =
        h.a.c(itemView, LayoutIds.item_split_bag_header) as TitleTextBindingBase
}
