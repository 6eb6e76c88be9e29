package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.ey.ServiceFactory

/** Typed access to the app's plain Retrofit services ([ServiceFactory.createService]). */
object RetrofitProvider {

    /** The service [service] at [baseUrl], built by [ServiceFactory.createService]. */
    @JvmStatic
    fun <T> create(service: Class<T>, baseUrl: String): T =
        service.cast(ServiceFactory.createService(service, baseUrl))
}
