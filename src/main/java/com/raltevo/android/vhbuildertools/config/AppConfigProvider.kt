package com.raltevo.android.vhbuildertools.config

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The device's visitor id for the recommendations service: Google Play services' advertising id
 * ([AdvertisingIdClient]), the id the search requests send as their Bloomreach visitor id.
 * Guessed from the callers: the value becomes the `uid=` of the Bloomreach request. Call off the
 * main thread; it throws when Play services cannot answer.
 */
object AppConfigProvider {

    /** The advertising id lookup; [AppConfigInfo.value] is null when the id is unavailable. */
    @JvmStatic
    fun getInfo(context: Context): AppConfigInfo =
        AppConfigInfo(AdvertisingIdClient.getAdvertisingIdInfo(context).id)

    /** [getInfo] under the name the bag's cached lookup calls. */
    @JvmStatic
    fun load(context: Context): AppConfigInfo = getInfo(context)
}

/** One visitor-id lookup: the id, or null when there is none. */
class AppConfigInfo(val value: String?)
