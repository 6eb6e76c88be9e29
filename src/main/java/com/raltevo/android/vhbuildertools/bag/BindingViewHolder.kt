/*
 * Wraps a dummy bag item binding as a RecyclerView holder, keeping only its root view.
 */
package com.raltevo.android.vhbuildertools.bag

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ViewDummyBagItemBinding

class BindingViewHolder(binding: ViewDummyBagItemBinding) : RecyclerView.ViewHolder(binding.root)
