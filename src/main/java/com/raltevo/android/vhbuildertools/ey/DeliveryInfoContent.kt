package com.raltevo.android.vhbuildertools.ey

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * The annotated key "deliveryMethods" is plural, but the property holds one object with an entry
 * per method.
 */
data class DeliveryInfoContent(
    @c("deliveryMethods")
    val deliveryMethod: FirebaseDeliveryMethodTypes?
) : Serializable
