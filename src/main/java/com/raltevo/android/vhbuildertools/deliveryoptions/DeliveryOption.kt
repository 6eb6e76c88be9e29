package com.raltevo.android.vhbuildertools.deliveryoptions

/**
 * One row of the next-day click-and-collect list (deliveryui.DeliveryOptionAdapter): the
 * standard or express collect option with its title ("title: price") and collection time. Express
 * collect is the row some bag items do not qualify for ([isUnqualified]); [isSelected] marks the
 * active row. The delivery page calls it NextDayOption.
 */
data class DeliveryOption(
    val title: String,
    val description: String,
    val isUnqualified: Boolean,
    var isSelected: Boolean,
) {
    /** [isSelected], under the delivery page's name. */
    val active: Boolean
        get() = isSelected
}
