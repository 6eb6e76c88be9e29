/*
 * Holds one star rating row's binding, whose root serves as the item view, plus the adapter that
 * supplies its rating and click callback.
 */
package com.raltevo.android.vhbuildertools.productreviews

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.StarRatingBinding

class StarRatingViewHolder(
    val adapter: StarRatingAdapter,
    val binding: StarRatingBinding
) : RecyclerView.ViewHolder(binding.rootView)
