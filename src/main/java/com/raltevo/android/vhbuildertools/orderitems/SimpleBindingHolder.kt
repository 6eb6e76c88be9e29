/*
 * Wraps a simple item binding as a view holder with no other fields.
 */
package com.raltevo.android.vhbuildertools.orderitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.SimpleItemBinding

class SimpleBindingHolder(val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.root)
