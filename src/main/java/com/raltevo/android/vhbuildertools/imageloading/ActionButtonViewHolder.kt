package com.raltevo.android.vhbuildertools.imageloading

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.CallToActionBinding

/**
 * A call-to-action row of the loyalty pages: a button titled with the row's title that hands the
 * row's [LoyaltyObject.url] to [onClickListener]; a row without a URL does nothing when tapped.
 */
class ActionButtonViewHolder(
    private val binding: CallToActionBinding,
    val onClickListener: (String) -> Unit
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.callToActionButton.text = loyaltyObject.title()
        binding.callToActionButton.setOnClickListener {
            loyaltyObject.url?.let { url -> onClickListener(url) }
        }
    }
}
