package com.raltevo.android.vhbuildertools.checkout2

import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResponse

/**
 * The location settings check passed: registers the page's location callback for [request]'s
 * updates, delivered on the main looper.
 *
 * The first-commit twin [StartLocationUpdates] does the same, but through play-services-location's
 * internals that R8 inlined into it (ListenerHolder, RegistrationMethods, the GoogleApiManager
 * handler's message 8) from a version whose FusedLocationProviderClient was a GoogleApi class; in the
 * library on the class path it is an interface, so that body cannot compile. This makes the public
 * call that body was inlined from.
 */
class LocationSettingsSuccessHandler(
    private val fragment: CheckoutDeliveryFragment,
    private val request: LocationRequest
) : (LocationSettingsResponse) -> Unit {

    override fun invoke(response: LocationSettingsResponse) {
        fragment.mFusedLocationClient.requestLocationUpdates(
            request,
            fragment.locationCallback,
            Looper.getMainLooper()
        )
    }
}
