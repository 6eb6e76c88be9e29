package com.raltevo.android.vhbuildertools.productdetail

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.viewbinding.SizeColourSelectorBinding

/**
 * A cell of [SizeColourSelectorAdapter]: its binding and the adapter's price formatter; the
 * adapter does the binding work.
 */
class SizeColourSelectorViewHolder(
    val binding: SizeColourSelectorBinding,
    val productTextFormatter: AmountFormatter
) : RecyclerView.ViewHolder(binding.rootView)
