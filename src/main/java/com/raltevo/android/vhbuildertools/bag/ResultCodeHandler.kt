/*
 * Handles an activity result for the bag by reading its request code from an extra. A successful
 * result with request code 2000 either triggers a refresh when the user is logged in or marks
 * checkout complete and starts it. Request code 2001 records whether login succeeded.
 */
package com.raltevo.android.vhbuildertools.bag

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ResultCodeHandler(
    private val fragment: BagFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        // With no data intent the code becomes -1, and with a missing extra it becomes 1001, so
        // neither branch runs.
        val requestCode = (activityResult.data?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: -1)
        if (requestCode == 2000 && activityResult.resultCode == Activity.RESULT_OK) {
            if (fragment.viewModel.isLoggedIn) {
                fragment.sharedViewModel.refreshNeeded = true
                // When logged in, the refresh is only flagged here and runs later on resume.
                fragment.refreshBagAndFilterWishListOnResume = true
            } else {
                fragment.checkoutCompleted = true
                fragment.startCheckout()
            }
        } else if (requestCode == 2001) {
            // -1 is the value of Activity.RESULT_OK, so any other result sets userLoggedIn to
            // false.
            fragment.userLoggedIn = activityResult.resultCode == (-1)
        }
    }
}
