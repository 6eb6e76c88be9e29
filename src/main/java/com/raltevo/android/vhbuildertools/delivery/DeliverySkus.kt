package com.raltevo.android.vhbuildertools.delivery

import com.raltevo.android.vhbuildertools.config2.FeatureFlags

/** Tells the unlimited delivery subscription's SKUs apart from products in the local bag. */
object DeliverySkus {

    /**
     * Whether [sku] (a 7-character bag SKU) is the delivery subscription's, as
     * [FeatureFlags.isUnlimitedDelivery] knows its SKUs.
     */
    @JvmStatic
    fun isDeliverySku(sku: String?): Boolean = FeatureFlags.isUnlimitedDelivery(sku)
}
