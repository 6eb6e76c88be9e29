package com.raltevo.android.vhbuildertools.imageloading

import android.view.View
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.AntavoObjectBinding

/**
 * A reward or competition row of the loyalty feed, showing its title and subtitle: tapping it hands
 * the row to [onClicked] (the page opens the reward's or competition's sheet).
 */
internal class AntavoObjectViewHolder(
    private val binding: AntavoObjectBinding,
    val onClicked: (LoyaltyObject) -> Unit
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.title.text = loyaltyObject.title
        binding.subtitle.text = loyaltyObject.subTitle
        // A row without one (a competition) keeps no empty line for it, as the carousels' subtitles.
        binding.subtitle.visibility = if (loyaltyObject.subTitle.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.rootView.setOnClickListener { onClicked(loyaltyObject) }
    }
}
