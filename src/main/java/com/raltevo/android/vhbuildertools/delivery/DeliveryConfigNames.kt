package com.raltevo.android.vhbuildertools.delivery

import com.raltevo.android.vhbuildertools.delivery2.DeliveryInfo
import com.raltevo.android.vhbuildertools.delivery2.DeliveryInfoNetworkObject
import com.raltevo.android.vhbuildertools.sorting.AccountRepository

/*
 * DeliveryOptions orders the home delivery options by the delivery config's method list
 * (AccountRepository.deliveryConfig?.getDeliveryInfo()?.getDeliveryMethods()).
 */

/**
 * The CMS delivery info the app keeps with its configuration. Nothing in the tree loads it
 * (CMSContentService.getDeliveryInfoConfig has no caller and its body class declares no field), so
 * there is none and DeliveryOptions uses its fixed order (standard, next day, nominated).
 */
@Suppress("UnusedReceiverParameter")
val AccountRepository.deliveryConfig: DeliveryInfo?
    get() = null

/** The delivery info itself (the config is the delivery info). */
fun DeliveryInfo.getDeliveryInfo(): DeliveryInfo = this

/** The configured delivery methods in their order: [DeliveryInfo.methods]. */
fun DeliveryInfo.getDeliveryMethods(): List<DeliveryInfoNetworkObject>? = methods

/** The method's code ("STANDARD" ...): [DeliveryInfoNetworkObject.type]. */
fun DeliveryInfoNetworkObject.getType(): String? = type
