/*
 * Shows only the LoyaltyObject's title, in the titleText view of a LoyaltyTitleBinding, and
 * ignores every other field of the object.
 */
package com.raltevo.android.vhbuildertools.imageloading

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.LoyaltyTitleBinding

internal class HeaderTextViewHolder(
    private val binding: LoyaltyTitleBinding
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.titleText.text = loyaltyObject.title()
    }

}
