package com.raltevo.android.vhbuildertools.deliveryoptions

import java.math.BigDecimal

/**
 * A row of the delivery options list that is not a priced option, as
 * bagui.InstructionsSubmitClickListener builds it: [optionType] is the row's view type (the row's
 * first value, 1 add instructions, 2 the chosen instructions; priced options are 0) and [title] its
 * text (the chosen-option row shows it). It has no price and no delivery method.
 */
fun DeliveryOption2(optionType: Int, title: String?): DeliveryOption2 =
    com.raltevo.android.vhbuildertools.checkout.DeliveryOption2(
        index = optionType,
        price = "",
        rawPrice = BigDecimal.ZERO,
        deliveryFeatureHeading = null,
        deliveryType = title,
        subheading = null,
        subheadingTickIcon = null
    )
