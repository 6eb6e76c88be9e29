package com.raltevo.android.vhbuildertools.bag3

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.address5.AddressInfo
import com.raltevo.android.vhbuildertools.address6.AddressBook
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo

/*
 * CheckoutCartService's members under the other names its callers use.
 */

/** Whether [day] (an ISO day) is among the bag's bookable [availableDays]. */
fun CheckoutCartService.Companion.isDayAvailable(day: String?, availableDays: List<String>?): Boolean =
    ApiClientHolder.isDateAvailable(day, availableDays)

/** The looked-up details of the bag's promo code. */
var CheckoutCartService.promoDescription: ShippingInfo?
    get() = shippingInfo
    set(value) {
        shippingInfo = value
    }

/** A bag line's cart entry, whose product type marks special lines such as free gifts. */
internal val BagObject.product: ApiCartEntry?
    get() = apiCartObj

internal val ApiCartEntry.itemType: String?
    get() = productType

/** Saved payments kept for the checkout. */
internal val SessionCache.payments: MutableMap<Any?, Any?>
    get() = entries

/** The payment chosen in the checkout. */
internal var SessionCache.selectedPayment
    get() = session
    set(value) {
        session = value
    }

/* The bag's shipping address under its JSON field names. */
internal val AddressInfo.housenumber: String? get() = number
internal val AddressInfo.housename: String? get() = houseName
internal val AddressInfo.flatname: String? get() = flatNumber
internal val AddressInfo.addressline1: String? get() = line1
internal val AddressInfo.addressline2: String? get() = line2
internal val AddressInfo.addressline3: String? get() = line3
internal val AddressInfo.addressline4: String? get() = town
internal val AddressInfo.addressline5: String? get() = county
