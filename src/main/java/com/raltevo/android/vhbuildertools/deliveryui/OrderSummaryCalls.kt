package com.raltevo.android.vhbuildertools.deliveryui

import androidx.appcompat.widget.AppCompatTextView
import com.raltevo.android.vhbuildertools.checkout.holders.OrderItemViewHolder
import com.raltevo.android.vhbuildertools.delivery4.CheckoutRow
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.viewbinding.ItemOrderSummaryPromoCodeBinding
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryCheckoutBinding

/*
 * The order summary adapter's names for members its rows and holders have under other names.
 */

/** The row's view type ([CheckoutRow.itemType]). */
internal val CheckoutRow.rowType: Int
    get() = itemType

/** The row's value text ([CheckoutRow.price]). */
internal val CheckoutRow.value: String?
    get() = price

/** The promo-code row's title (the code). */
internal val ItemOrderSummaryPromoCodeBinding.titleText: AppCompatTextView
    get() = tvItemsPromoCode

/** The promo-code row's value (the saving). */
internal val ItemOrderSummaryPromoCodeBinding.valueText: AppCompatTextView
    get() = tvItemsPromoCodeSaving

/** The checkout row's delivery-options message. */
internal val OrderSummaryCheckoutBinding.deliveryOptionsText: AppCompatTextView
    get() = deliveryOptionsMessage

/**
 * Where the checkout row's bold highlight starts and ends in its message: the holder's two offsets
 * (named layoutCode = 57 and layoutHeight = 82 in bag.ItemViewHolder; joined by position, the only
 * two Ints it has).
 */
internal val com.raltevo.android.vhbuildertools.bag.ItemViewHolder.highlightStart: Int
    get() = layoutCode

internal val com.raltevo.android.vhbuildertools.bag.ItemViewHolder.highlightEnd: Int
    get() = layoutHeight

/** The free-gift row's bind ([OrderItemViewHolder.bindFreeGift]). */
internal fun OrderItemViewHolder.bindOrderItem(bagObject: BagObject?) = bindFreeGift(bagObject)
