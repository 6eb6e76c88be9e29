package com.raltevo.android.vhbuildertools.delivery

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.bagui.subtitleFor
import com.raltevo.android.vhbuildertools.bagui.titleFor
import com.raltevo.android.vhbuildertools.checkout.DeliveryOption
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/*
 * DeliveryOptions reads the bag lines through their Java getter names and the delivery methods'
 * texts by speed; these join them to the Kotlin properties and to the remote-config texts the bag
 * sheet reads (bagui.titleFor/subtitleFor).
 */

/** The line's cart entry: [BagObject.apiCartObj]. */
internal fun BagObject.getApiCartObj(): ApiCartEntry? = apiCartObj

/** The line's 7-character SKU: [BagObject.sku7]. */
internal fun BagObject.getSku7(): String = sku7

/** Whether the item can go next day: [ApiCartEntry.expressAvailableItem]. */
internal fun ApiCartEntry.getExpressAvailableItem(): Boolean? = expressAvailableItem

/** Whether the item can go on a nominated day: [ApiCartEntry.nominatedDayDeliveryAvailable]. */
internal fun ApiCartEntry.getNominatedDayDeliveryAvailable(): Boolean? = nominatedDayDeliveryAvailable

/** Whether the direct-dispatch item can go express: [ApiCartEntry.ddExpressAvailable]. */
internal fun ApiCartEntry.getDdExpressAvailable(): Boolean? = ddExpressAvailable

/** The delivery method a home delivery speed is shown as (direct dispatch ships as standard). */
internal fun DeliveryType.toDeliveryOption(): DeliveryOption = when (this) {
    DeliveryType.EXPRESS -> DeliveryOption.NEXT_DAY_DELIVERY
    DeliveryType.NOM -> DeliveryOption.NOM
    DeliveryType.STANDARD, DeliveryType.DIRECT_DISPATCH -> DeliveryOption.STANDARD_DELIVERY
}

/** The speed's title from the delivery methods' remote-config texts, else the method's label. */
internal fun RemoteConfig.getTitle(type: DeliveryType): String = titleFor(type.toDeliveryOption())

/** The speed's subtitle from the delivery methods' remote-config texts; null when it has none. */
internal fun RemoteConfig.getSubtitle(type: DeliveryType): String? = subtitleFor(type.toDeliveryOption())
