package com.raltevo.android.vhbuildertools.checkout2

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.raltevo.android.vhbuildertools.base.BaseAppActivity

/**
 * The location settings check of the delivery page's "use my location" search. A failed check
 * that the user can resolve (location switched off) shows the system's resolution dialog through
 * the page's launcher; when the user accepts it, the location request is made again.
 */
class LocationSettingsResultHandler(private val fragment: CheckoutDeliveryFragment) :
    ActivityResultCallback<ActivityResult>, OnFailureListener {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val activity = fragment.activity as? BaseAppActivity ?: return
            fragment.requestUserLocation(activity)
        }
    }

    override fun onFailure(e: Exception) {
        if (e is ResolvableApiException) {
            fragment.resolutionLauncher.launch(IntentSenderRequest.Builder(e.resolution).build())
        }
    }
}

/** The postcode field's keyboard action: search (or done) runs the postcode search. */
class PostcodeEditorActionListener(private val fragment: CheckoutDeliveryFragment) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.searchPostcode()
            return true
        }
        return false
    }
}
