/*
 * Declares two parameterless Retrofit GET calls, delivery-details and cutoff, both resolved
 * against the client's base URL.
 */
package com.raltevo.android.vhbuildertools.network2

import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.vu.k
import retrofit2.http.GET
interface DeliveryApi {

    @GET("delivery-details")
    fun getDeliveryDetails(): k<h2>
    @GET("cutoff")
    fun getCutoffTime(): k<h2>
}
