/*
 * Holds one size/colour list row: its view binding plus the AmountFormatter used with it, with the
 * binding's root view passed to RecyclerView as the item view.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.viewbinding.SizeColourItemBinding

class SizeColourViewHolder(
	val binding: SizeColourItemBinding,
	val productTextFormatter: AmountFormatter
) : RecyclerView.ViewHolder(binding.root)
