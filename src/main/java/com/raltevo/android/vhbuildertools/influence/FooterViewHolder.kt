/*
 * RecyclerView row holder that keeps the single-image binding so an adapter can fill its views.
 */
package com.raltevo.android.vhbuildertools.influence

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.InfluencerSingleImageBinding

class FooterViewHolder(val binding: InfluencerSingleImageBinding) :
    RecyclerView.ViewHolder(binding.root)
