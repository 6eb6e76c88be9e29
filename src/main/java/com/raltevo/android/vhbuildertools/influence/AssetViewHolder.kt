/*
 * Holds the inflated asset row binding so the influencer adapter can set its name and value texts.
 */
package com.raltevo.android.vhbuildertools.influence

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ItemInfluencerAssetBinding

class AssetViewHolder(
        internal val binding: ItemInfluencerAssetBinding
) :
        RecyclerView.ViewHolder(binding.root)
