/*
 * Binds a HomeScreenItem to a call-to-action button. The button shows the item's label, and the
 * root view gets a white background. Clicks go to a ClickDispatcher that is given the item and
 * this holder.
 */
package com.raltevo.android.vhbuildertools.cta

import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.carousel3.CarouselItemBinder
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.tracking.TrackingData
import com.raltevo.android.vhbuildertools.viewbinding.CallToActionBinding

class CallToActionViewHolder(
    val binding: CallToActionBinding,
    val onCallToAction: (HomeScreenItem, TrackingData, EventData, String) -> Unit
) : x(binding.rootView), CarouselItemBinder {

    /**
     * Every bind sets the text, background and listener again, so a recycled view keeps nothing
     * from the item it showed before.
     */
    override fun bind(item: HomeScreenItem) {
        binding.callToActionButton.text = item.label
        binding.rootView.setBackgroundColor(
            binding.rootView.context.getColor(
                ColorRes.nb_white
            )
        )
        // Case 18 of the shared click listener handles this holder's call to action
        binding.callToActionButton.setOnClickListener(ClickDispatcher(18, item, this))
    }

}
