package com.raltevo.android.vhbuildertools.bag3

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.checkout.CheckoutSummary

/**
 * The shared bag service, [CheckoutCartService.Instance], under the accessors callers use.
 */
object ApiClientHolder {

    @JvmStatic
    fun getInstance(): CheckoutCartService = CheckoutCartService.Instance

    @JvmStatic
    fun get(): CheckoutCartService = getInstance()

    @JvmStatic
    fun service(): CheckoutCartService = getInstance()

    @JvmStatic
    fun apiClient(): CheckoutCartService = getInstance()

    /** The shared bag service, as a property. */
    val instance: CheckoutCartService
        @JvmName("instance") get() = getInstance()

    /** The delivery the bag [cart] has chosen. */
    @JvmStatic
    fun getCheckoutSummary(cart: AddressLookupResponse): CheckoutSummary =
        CheckoutCartService.buildCheckoutSummary(cart)

    /** Whether [date] (an ISO day) is among the bag's bookable [upcomingDays]. */
    @JvmStatic
    fun isDateAvailable(date: String?, upcomingDays: List<String>?): Boolean =
        date != null && upcomingDays?.contains(date) == true
}
