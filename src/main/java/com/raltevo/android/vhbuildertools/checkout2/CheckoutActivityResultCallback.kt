/*
 * Handles results returned to the checkout activity by branching on a request code read from the
 * result Intent and on the result code. For request 1001, any result other than RESULT_OK finishes
 * the activity and opens the bag. For request 3001, such a result finishes the activity, while
 * RESULT_OK passes a NEW_POST_CODE extra to the delivery fragment if that fragment is current.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

class CheckoutActivityResultCallback(
    val activity: CheckoutActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // With no data Intent the code becomes -1, which matches neither branch, so nothing
        // happens. With data but no extra, the default 1001 applies.
        val requestCode = result.data?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: -1
        val resultCode = result.resultCode

        if (requestCode != 1001) {
            if (requestCode == 3001) {
                if (resultCode != Activity.RESULT_OK) activity.finish()
                else {
                    val currentFragment = activity.getCurrentFragment()
                    if (currentFragment is CheckoutDeliveryFragment) {
                        result.data?.getStringExtra("NEW_POST_CODE")?.also { newPostCode ->
                            currentFragment.onPostcodeChanged(newPostCode)
                        }
                    }
                }
            }
        } else if (resultCode != Activity.RESULT_OK) {
            activity.finish()
            NavigationHelper.openBag(activity.getNavigator(), true)
        }
    }

}
