/*
 * Holds a clickable item binding, whose root becomes the row view, together with a click callback
 * that takes an Int.
 */
package com.raltevo.android.vhbuildertools.bag

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ClickableItemBinding

class ClickableBindingViewHolder(
    val binding: ClickableItemBinding,
    val onClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root)
