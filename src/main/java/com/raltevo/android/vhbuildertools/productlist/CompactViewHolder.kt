/*
 * Holds the root view of an ItemDummyProductTileBinding for a RecyclerView, and does not keep the
 * binding as a property.
 */
package com.raltevo.android.vhbuildertools.productlist

import androidx.recyclerview.widget.RecyclerView

import com.raltevo.android.vhbuildertools.viewbinding.ItemDummyProductTileBinding

class CompactViewHolder(
    binding: ItemDummyProductTileBinding
) : RecyclerView.ViewHolder(binding.rootView)
