package com.raltevo.android.vhbuildertools.checkoutholders

/**
 * The delivery options list's "add delivery instructions" row (deliveryui.DeliveryOptionsAdapter view
 * type 1): checkout.holders.ActionViewHolder2, the holder DispatchClickListener type 1 invokes.
 */
typealias InstructionsActionViewHolder = com.raltevo.android.vhbuildertools.checkout.holders.ActionViewHolder2
