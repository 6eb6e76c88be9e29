/*
 * Binds a LoyaltyObject to a NeedAHandBinding row by setting its title, its subtitle and an
 * optional icon taken from the action type. Clicks on the row go through a ClickDispatcher that
 * gets this holder.
 */
package com.raltevo.android.vhbuildertools.imageloading

import android.view.View
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.needahand.NeedAHandClickHandler
import com.raltevo.android.vhbuildertools.viewbinding.NeedAHandBinding

internal class NeedAHandViewHolder(
    private val binding: NeedAHandBinding,
    val clickHandler: NeedAHandClickHandler
) : BaseLoyaltyViewHolder(binding.rootView) {
    override fun bind(loyaltyObject: LoyaltyObject) {
        binding.titleText.text = loyaltyObject.title()
        binding.subtitleText.text = loyaltyObject.subtitle()

        // also runs even when actionType() is null, with res null. A null action type or value
        // hides the icon with GONE so it takes no space. Otherwise the value is used as an image
        // resource id.
        loyaltyObject.actionType()?.value.also { res ->
            with(binding.iconView) {
                if (res != null) {
                    setImageResource(res)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        // A new listener is set on each bind and replaces the one for the row's previous object.
        binding.rootView.setOnClickListener(ClickDispatcher(8, loyaltyObject, this))
    }
}
