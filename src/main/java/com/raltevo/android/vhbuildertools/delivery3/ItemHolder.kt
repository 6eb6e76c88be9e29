/*
 * ViewHolder that binds an ItemViewBinding to the given item view as soon as the holder is
 * constructed.
 */
package com.raltevo.android.vhbuildertools.delivery3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ItemViewBinding

internal class ItemHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    internal val binding: ItemViewBinding = ItemViewBinding.bind(itemView)
}
