/*
 * Stores a continue shopping binding and a click callback, and attaches the callback to no view
 * itself.
 */
package com.raltevo.android.vhbuildertools.orderitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ContinueShoppingBinding

class ContinueShoppingHolder(val binding: ContinueShoppingBinding, val onContinueShoppingClickListener: () -> Unit) : RecyclerView.ViewHolder(binding.root)
