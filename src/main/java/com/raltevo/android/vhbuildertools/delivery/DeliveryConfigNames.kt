package com.raltevo.android.vhbuildertools.delivery

import com.raltevo.android.vhbuildertools.configstore.ConfigKey
import com.raltevo.android.vhbuildertools.configstore.ConfigRepository
import com.raltevo.android.vhbuildertools.delivery2.DeliveryInfo
import com.raltevo.android.vhbuildertools.delivery2.DeliveryInfoNetworkObject
import com.raltevo.android.vhbuildertools.sorting.AccountRepository

/*
 * DeliveryOptions orders the home delivery options by the delivery config's method list
 * (AccountRepository.deliveryConfig?.getDeliveryInfo()?.getDeliveryMethods()).
 */

/**
 * The delivery info the app keeps with its configuration: the remote-config delivery document the checkout reads
 * (ConfigRepository, [ConfigKey.DELIVERY]); null when it is not set, and DeliveryOptions then uses its fixed order
 * (standard, next day, nominated) and the product page opens no delivery & returns sheet.
 */
@Suppress("UnusedReceiverParameter")
val AccountRepository.deliveryConfig: DeliveryInfo?
    get() = ConfigRepository.get(ConfigKey.DELIVERY).deliveryMethods?.parse()

/** The delivery info itself (the config is the delivery info). */
fun DeliveryInfo.getDeliveryInfo(): DeliveryInfo = this

/** The configured delivery methods in their order: [DeliveryInfo.methods]. */
fun DeliveryInfo.getDeliveryMethods(): List<DeliveryInfoNetworkObject>? = methods

/** The method's code ("STANDARD" ...): [DeliveryInfoNetworkObject.type]. */
fun DeliveryInfoNetworkObject.getType(): String? = type
