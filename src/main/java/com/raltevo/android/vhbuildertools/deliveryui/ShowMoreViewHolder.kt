/*
 * Holds the footer row binding and both labels, so onBindViewHolder can switch the button text
 * when the list expands or collapses.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.CcShowMoreItemBinding

class ShowMoreViewHolder(
    val binding: CcShowMoreItemBinding,
    val showMoreText: String,
    val showLessText: String
) : RecyclerView.ViewHolder(binding.root)
