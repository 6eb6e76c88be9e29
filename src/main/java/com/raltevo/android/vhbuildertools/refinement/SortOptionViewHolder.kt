/*
 * Holds one sort option row: the view binding is created once from itemView at construction, and
 * the option click callback is kept for code that handles a row click.
 */
package com.raltevo.android.vhbuildertools.refinement

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.productmodels.SortOptionObject
import com.raltevo.android.vhbuildertools.viewbinding.SortOptionItemBinding

class SortOptionViewHolder(itemView: View, val onClickListener: (SortOptionObject) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    val binding = SortOptionItemBinding.bind(itemView)
}
