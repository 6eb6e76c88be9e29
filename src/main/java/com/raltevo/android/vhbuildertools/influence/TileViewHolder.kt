/*
 * RecyclerView row holder that keeps the quote binding so an adapter can fill its views.
 */
package com.raltevo.android.vhbuildertools.influence

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.InfluencerQuoteBinding

class TileViewHolder(val binding: InfluencerQuoteBinding) :
    RecyclerView.ViewHolder(binding.root)
