package com.raltevo.android.vhbuildertools.productlist2

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.BeInspiredTitleBinding

/**
 * Holds the title binding; its root view is the item view.
 */
class BindingViewHolder(val binding: BeInspiredTitleBinding) : RecyclerView.ViewHolder(binding.root)
