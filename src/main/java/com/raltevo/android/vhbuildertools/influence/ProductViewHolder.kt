/*
 * Holds the carousel tile binding so ProductTileAdapter can reach its image and text views.
 */
package com.raltevo.android.vhbuildertools.influence

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.HsInfluencerCarouselImageBinding

class ProductViewHolder(val binding: HsInfluencerCarouselImageBinding) :
        RecyclerView.ViewHolder(binding.root)
