package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryOption

/*
 * CheckoutDeliveryObserver reads the option rows' index and delivery speed through accessor
 * functions.
 */

/** The option's position in the bag's delivery charges: [DeliveryOption.index]. */
fun DeliveryOption.optionIndex(): Int = index

/** The option's delivery speed: [DeliveryOption.deliveryType]. */
fun DeliveryOption.deliveryMethod(): DeliveryType? = deliveryType

/** The analytics delivery type of a delivery speed: [CheckoutDeliveryFragment.Companion.toAnalyticsDeliveryType]. */
fun CheckoutDeliveryFragment.Companion.toDeliveryType(type: DeliveryType?): com.raltevo.android.vhbuildertools.analytics3.AnalyticsDeliveryType? =
    toAnalyticsDeliveryType(type)
