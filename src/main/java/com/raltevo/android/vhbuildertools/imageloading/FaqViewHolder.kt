package com.raltevo.android.vhbuildertools.imageloading

import android.view.View
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.LoyaltyFaqViewBinding

/**
 * One question of the loyalty FAQ: the question ([LoyaltyObject.title]) with its answer
 * ([LoyaltyObject.subTitle]) folded away; a tap on the row shows or hides the answer, the button
 * showing plus while folded and minus while open.
 */
internal class FaqViewHolder(
    val binding: LoyaltyFaqViewBinding
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.tvTitle.text = loyaltyObject.title()
        binding.tvContent.text = loyaltyObject.subtitle()
        binding.tvContent.visibility = View.GONE
        binding.btnShow.setImageResource(DrawableRes.ic_plus_black)
        binding.rootView.setOnClickListener { toggle() }
    }

    /** Shows the answer when hidden, hides it when shown. */
    private fun toggle() {
        if (binding.tvContent.visibility == View.VISIBLE) {
            binding.tvContent.visibility = View.GONE
            binding.btnShow.setImageResource(DrawableRes.ic_plus_black)
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.btnShow.setImageResource(DrawableRes.ic_minus_black)
        }
    }
}
