package com.raltevo.android.vhbuildertools.cart

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The device's advertising id (Google Play services' [AdvertisingIdClient]), as the search requests
 * send it in their Bloomreach pixel id; empty when the lookup fails. Call off the main thread.
 */
object AdvertisingIdProvider {

    @JvmStatic
    fun getAdvertisingId(context: Context): String = try {
        AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
    } catch (e: Exception) {
        ""
    }
}
