/*
 * Row holder for one review sort option, keeping its adapter so that binding reads items and the
 * count from it.
 */
package com.raltevo.android.vhbuildertools.review

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ReviewSortItemBinding

class SortOptionViewHolder(
    val adapter: SortOptionsAdapter,
    val binding: ReviewSortItemBinding
) : RecyclerView.ViewHolder(binding.rootView)
