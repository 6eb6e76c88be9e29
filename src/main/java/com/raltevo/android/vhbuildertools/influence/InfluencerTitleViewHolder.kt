/*
 * Holds the title row binding, whose single text view the influencer adapter fills with an entry's
 * title.
 */
package com.raltevo.android.vhbuildertools.influence

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.InfluencerAssetTitleBinding

internal class InfluencerTitleViewHolder(internal val binding: InfluencerAssetTitleBinding) :
    RecyclerView.ViewHolder(binding.root)
