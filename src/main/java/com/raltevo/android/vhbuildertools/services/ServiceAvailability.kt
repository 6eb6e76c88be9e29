package com.raltevo.android.vhbuildertools.services

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability as RealGoogleApiAvailability

/** Play services' GoogleApiAvailability under the name the start screen uses. */
class ServiceAvailability private constructor(private val availability: RealGoogleApiAvailability) {

    /** 0 when Play services at [minApkVersion] or newer is usable, else the ConnectionResult code. */
    fun checkAvailability(context: Context, minApkVersion: Int): Int =
        availability.isGooglePlayServicesAvailable(context, minApkVersion)

    companion object {
        @JvmField
        val instance = ServiceAvailability(RealGoogleApiAvailability.getInstance())
    }
}

/** The Play services version this build of the client library needs. */
object ServiceStatus {
    @JvmField
    val REQUIRED_VERSION: Int = RealGoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
}
