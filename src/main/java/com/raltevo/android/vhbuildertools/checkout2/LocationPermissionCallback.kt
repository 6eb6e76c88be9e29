package com.raltevo.android.vhbuildertools.checkout2

import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.base.BaseAppActivity

/**
 * The answer to the delivery page's location permission request (CheckoutClickListener2's "use my
 * location" buttons): runs the page's location lookup, which itself checks the fine location grant
 * and, without it, logs the refusal and asks for the permission in a snackbar. Nothing happens once
 * the page has left its activity.
 */
class LocationPermissionCallback(private val fragment: CheckoutDeliveryFragment) :
    ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val activity = fragment.activity as? BaseAppActivity ?: return
        fragment.requestUserLocation(activity)
    }
}
