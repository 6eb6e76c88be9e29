/*
 * Handles a location fix for the delivery screen. It takes the newest location in the result,
 * reverse-geocodes it into a postcode label and starts FetchParcelShopsJob on the view model's
 * scope to search near those coordinates. A fix without usable coordinates is logged as a
 * non-fatal error and shown as a snackbar message through subscriptionError. Every path ends by
 * removing this callback from the fused location client, so it handles one result per
 * registration.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.location.Geocoder
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.checkout.FetchParcelShopsJob
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class LocationUpdateCallback(@JvmField val fragment: CheckoutDeliveryFragment) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        // lastOrNull takes the newest fix; an empty list gives null for both values, which leads
        // to the error path.
        val longitude = locationResult.locations.lastOrNull()?.longitude
        val latitude = locationResult.locations.lastOrNull()?.latitude
        val checkoutDeliveryFragment = this.fragment
        // Null or zero for either coordinate counts as missing location data.
        if (longitude != null && longitude != 0.0 && latitude != null && latitude != 0.0) {
            var pcResult = ""
            if (checkoutDeliveryFragment.context != null) {
                val geocoder = Geocoder(checkoutDeliveryFragment.requireContext())
                val fromLocation = try {
                    // Asks for up to 10 addresses; an IOException leaves null, so the label falls
                    // back below.
                    geocoder.getFromLocation(latitude, longitude, 10)
                } catch (e: IOException) {
                    null
                }
                // Only addresses that carry a postcode are of use here.
                val withPostalCode = fromLocation?.filter { !it.postalCode.isNullOrEmpty() }
                if (withPostalCode != null && !withPostalCode.isEmpty()) {
                    pcResult = withPostalCode.first().postalCode
                }
            }
            // If the fragment was detached during geocoding, updates stop and the method returns
            // without starting a search.
            if (checkoutDeliveryFragment.context == null) {
                checkoutDeliveryFragment.mFusedLocationClient.removeLocationUpdates(this)
                return
            }
            val viewModel = checkoutDeliveryFragment.getViewModel()
            // Without a postcode, the label becomes the delivery_cc_my_location string.
            if (pcResult.length == 0) {
                pcResult = checkoutDeliveryFragment.getString(StringResources.delivery_cc_my_location)
            }
            val stringForNoResults = checkoutDeliveryFragment.getString(StringResources.delivery_cc_no_result)
            // Loading is raised before FetchParcelShopsJob starts; the job receives the
            // coordinates, the label and the no-results text.
            viewModel.loadingState.value = ResultWrapper(true)
            // The job is a compiled suspend lambda.
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = FetchParcelShopsJob(latitude, longitude, viewModel, pcResult, stringForNoResults, null)
                    as suspend CoroutineScope.() -> Unit
            )
        } else {
            val context = checkoutDeliveryFragment.context
            // The error is only logged and shown while the fragment still has a context.
            if (context != null) {
                val string = context.getString(StringResources.non_fatal_no_location_data)
                val message = String.format(string, *arrayOf<Any>())
                val exception = Exception(message)
                ErrorReporter.logNonFatal("location_no_data", "Warning", exception)
                checkoutDeliveryFragment.getViewModel().subscriptionError.value = ResultWrapper(
                    SnackbarMessage(TextOrResId(checkoutDeliveryFragment.getString(StringResources.delivery_cc_error_location_fail)))
                )
            }
        }
        checkoutDeliveryFragment.mFusedLocationClient.removeLocationUpdates(this)
    }
}
