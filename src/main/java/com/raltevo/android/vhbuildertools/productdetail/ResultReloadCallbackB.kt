/*
 * Opens the write-review sheet only for a RESULT_OK result whose intent carries EXTRA_REQUEST_CODE
 * 2000, the same check ResultReloadCallbackA makes.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ResultReloadCallbackB(
    private val fragment: ProductDetailsFragment,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val intent = result.data
        // Without an intent the code is null, so the condition fails.
        val requestCode = intent?.getIntExtra("EXTRA_REQUEST_CODE", 1001)
        if (requestCode == 2000 && result.resultCode == Activity.RESULT_OK) {
            fragment.showWriteReviewSheet()
        }
    }
}
