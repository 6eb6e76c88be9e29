/*
 * Keeps a BagSizeOptionBinding and a callback that takes the clicked SizeColourSelectorOption,
 * both public for whoever binds the row. It has no logic of its own.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.productdetail.SizeColourSelectorOption
import com.raltevo.android.vhbuildertools.viewbinding.BagSizeOptionBinding
import androidx.recyclerview.widget.RecyclerView

internal class BagItemViewHolder(
    val binding: BagSizeOptionBinding,
    val onClickListener: (optionBeingClicked: SizeColourSelectorOption) -> Unit) :
        RecyclerView.ViewHolder(binding.root)
