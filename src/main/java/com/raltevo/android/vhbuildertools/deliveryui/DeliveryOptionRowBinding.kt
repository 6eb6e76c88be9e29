package com.raltevo.android.vhbuildertools.deliveryui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import uk.co.ralvavio.nbrownapp.R

/**
 * The views of one selectable delivery option row (item_delivery_option), as
 * deliveryui.DeliveryOptionsAdapter and checkout.holders.DeliveryOptionViewHolder read them. The
 * error state's names (deliveryButton, primaryText, secondaryText) are the row's tappable layout,
 * its price line and its description: GUESSED from DeliveryOptionViewHolder.setErrorState, which
 * reddens a button background and two texts.
 */
class DeliveryOptionRowBinding private constructor(
    val rootView: View,
    val optionLayout: View,
    val selectionIndicator: View,
    val fastDeliveryIcon: ImageView,
    val deliveryPrice: TextView,
    val deliveryDescription: TextView,
    val nominatedDaySelector: View,
    val nominatedDate: TextView,
    val nominatedDeliveryInfo: TextView
) {
    /** [optionLayout]. */
    val deliveryButton: View
        get() = optionLayout

    /** [deliveryPrice]. */
    val primaryText: TextView
        get() = deliveryPrice

    /** [deliveryDescription]. */
    val secondaryText: TextView
        get() = deliveryDescription

    companion object {
        /** Looks up the row's views; a missing view throws NullPointerException naming its id. */
        @JvmStatic
        fun bind(rootView: View): DeliveryOptionRowBinding = DeliveryOptionRowBinding(
            rootView,
            find(rootView, R.id.layout_delivery_option),
            find(rootView, R.id.iv_delivery_option_selection),
            find(rootView, R.id.iv_fast_delivery),
            find(rootView, R.id.tv_delivery_option_price),
            find(rootView, R.id.tv_delivery_option_description),
            find(rootView, R.id.layout_nominated_day_selector),
            find(rootView, R.id.tv_nominated_date),
            find(rootView, R.id.tv_nominated_delivery_info)
        )

        private fun <T : View> find(rootView: View, id: Int): T =
            rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
