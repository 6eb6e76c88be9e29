package com.raltevo.android.vhbuildertools.deliveryoptions

/**
 * The delivery options list's row as checkout.holders.DeliveryOptionViewHolder and its click listener
 * name it: the adapter's row (deliverymodel.DeliveryOption = checkout.DeliveryOption2). The row
 * fields the holder reads are in deliveryui/DeliveryOptionsAdapterNames.kt.
 */
typealias DeliveryOption2 = com.raltevo.android.vhbuildertools.checkout.DeliveryOption2
