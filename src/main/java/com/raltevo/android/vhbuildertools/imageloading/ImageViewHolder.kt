package com.raltevo.android.vhbuildertools.imageloading

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.ImageBinding

/**
 * The picture row of the loyalty pages. [ImageBinding] holds only the row's root, so there is no
 * view to fill from the row.
 */
internal class ImageViewHolder(
    private val binding: ImageBinding
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) = Unit
}
