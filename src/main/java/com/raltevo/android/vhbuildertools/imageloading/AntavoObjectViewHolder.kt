package com.raltevo.android.vhbuildertools.imageloading

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.AntavoObjectBinding

/**
 * A reward or competition row of the loyalty feed: tapping it hands the row to [onClicked] (the
 * page opens the reward's or competition's sheet). The row's layout holds no field to fill.
 */
internal class AntavoObjectViewHolder(
    private val binding: AntavoObjectBinding,
    val onClicked: (LoyaltyObject) -> Unit
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.rootView.setOnClickListener { onClicked(loyaltyObject) }
    }
}
