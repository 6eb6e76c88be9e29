/*
 * Shows the write-review sheet when an activity result is RESULT_OK and its intent carries
 * EXTRA_REQUEST_CODE 2000.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ResultReloadCallbackA(
    private val fragment: ProductDetailsFragment,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val resultIntent = result.data
        // A null intent gives null and a missing extra gives 1001, so both fail the 2000 check.
        val requestCode = resultIntent?.getIntExtra("EXTRA_REQUEST_CODE", 1001)
        if (requestCode == 2000 && result.resultCode == Activity.RESULT_OK) {
            fragment.showWriteReviewSheet()
        }
    }
}
