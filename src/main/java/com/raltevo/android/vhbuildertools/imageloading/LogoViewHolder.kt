package com.raltevo.android.vhbuildertools.imageloading

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.LogoBinding

/** The brand logo row of the loyalty pages: the logo layout is fixed, so no field of the row is read. */
internal class LogoViewHolder(
    private val binding: LogoBinding
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) = Unit
}
