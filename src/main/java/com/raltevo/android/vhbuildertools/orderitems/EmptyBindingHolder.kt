/*
 * Wraps an empty item binding as a view holder with no other state.
 */
package com.raltevo.android.vhbuildertools.orderitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.EmptyItemBinding

class EmptyBindingHolder(val binding: EmptyItemBinding) : RecyclerView.ViewHolder(binding.root)
