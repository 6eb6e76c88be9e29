/*
 * RecyclerView row holder that keeps the paragraph binding so an adapter can fill its views.
 */
package com.raltevo.android.vhbuildertools.influence

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.InfluencerParagraphBinding

class SectionViewHolder(val binding: InfluencerParagraphBinding) :
    RecyclerView.ViewHolder(binding.root)
