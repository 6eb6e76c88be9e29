package com.raltevo.android.vhbuildertools.imageloading

import android.view.View
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.LoyaltyDetailBinding

/**
 * A detail row of the loyalty pages: its icon (the row's picture [LoyaltyObject.url], hidden when
 * there is none), its title and its text (the row's subtitle).
 */
internal class DetailViewHolder(
    private val binding: LoyaltyDetailBinding
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.tvLoyaltyDescriptionTitle.text = loyaltyObject.title()
        binding.tvLoyaltyDescriptionText.text = loyaltyObject.subtitle()
        val icon = loyaltyObject.url
        if (icon.isNullOrEmpty()) {
            binding.ivLoyaltyDescriptionIcon.visibility = View.GONE
        } else {
            binding.ivLoyaltyDescriptionIcon.visibility = View.VISIBLE
            Glide.with(binding.ivLoyaltyDescriptionIcon).load(icon).into(binding.ivLoyaltyDescriptionIcon)
        }
    }
}
