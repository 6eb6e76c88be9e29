/*
 * Supplies the parcel-shop lookup call for a postcode, fixed to print-in-store shops in GB,
 * returned untyped for PayCallLambda's casting constructor.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.network2.ServiceRequestOptions

internal class PrintInStoreLambda(private val store: StoreService, private val maxResult: Int, private val postcode: String) : () -> Any {
    override fun invoke(): Any {
        return store.service.getParcelShopsByPostcode("PRINT_IN_STORE", "SHOP", maxResult, "GB", postcode, ServiceRequestOptions.DEFAULT_OPTIONS)
    }
}
