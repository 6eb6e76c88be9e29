package com.raltevo.android.vhbuildertools.imageloading

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.LeaveFeedbackTextBinding

/** A plain text row of the loyalty help pages: shows the row's title. */
internal class TextViewHolder(
    private val binding: LeaveFeedbackTextBinding
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.textView.text = loyaltyObject.title()
    }
}
