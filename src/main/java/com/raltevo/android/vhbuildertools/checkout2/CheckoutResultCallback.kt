/*
 * Handles a launched activity's result by reading a request code from its data intent and acting
 * on that code. For 1001, a result other than OK finishes the checkout activity and opens the home
 * screen. For 3001, a result other than OK only finishes the activity, while an OK result passes
 * the returned postcode on to the delivery screen. Any other code, including -1 when no data came
 * back, is ignored.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

class CheckoutResultCallback(
    val activity: CheckoutActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        val resultCode = result.resultCode
        // Without result data the request code is unknown (-1); with data it defaults to 1001.
        val requestCode = data?.getIntExtra("EXTRA_REQUEST_CODE", 1001)
            ?: -1
        when (requestCode) {
            1001 -> {
                if (resultCode != Activity.RESULT_OK) {
                    activity.finish()
                    NavigationHelper.openHomeScreen(activity.navigator, true, 2)
                }
            }
            3001 -> {
                if (resultCode != Activity.RESULT_OK) {
                    activity.finish()
                } else {
                    val fragment = activity.getCurrentFragment()
                    // If another fragment is current, or NEW_POST_CODE is missing, the postcode is
                    // dropped without a message.
                    if (fragment is CheckoutDeliveryFragment) {
                        val postcode = data?.getStringExtra("NEW_POST_CODE")
                        if (postcode != null) {
                            fragment.onPostcodeChanged(postcode)
                        }
                    }
                }
            }
        }
    }
}
