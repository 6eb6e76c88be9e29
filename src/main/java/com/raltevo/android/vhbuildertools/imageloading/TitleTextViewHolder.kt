/*
 * Puts the LoyaltyObject's title into the single textView of a TextBinding and shows nothing else
 * from the object.
 */
package com.raltevo.android.vhbuildertools.imageloading

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.TextBinding

internal class TitleTextViewHolder(
    private val binding: TextBinding
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.textView.text = loyaltyObject.title()
    }

}
