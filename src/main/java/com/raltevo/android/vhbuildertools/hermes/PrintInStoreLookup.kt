/*
 * Supplies a call factory that builds a new parcel shop request for print-in-store shops each time
 * it is invoked.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.network2.ServiceRequestOptions
import retrofit2.Call

/** Builds the request for print-in-store parcel shops near the given coordinates. */
class PrintInStoreLookup(
    private val service: StoreService,
    private val lat: Double,
    private val lng: Double,
    private val maxResult: Int,
) : () -> Call<*> {
    /**
     * Longitude is passed before latitude, each as its Double.toString() text, so 51.5 becomes
     * "51.5"; maxResult goes through unchanged.
     */
    override fun invoke() = service.getStoreService().getParcelShopsByLocation(
        "PRINT_IN_STORE",
        "SHOP",
        maxResult,
        lng.toString(),
        lat.toString(),
        ServiceRequestOptions.DEFAULT,
    )
}
