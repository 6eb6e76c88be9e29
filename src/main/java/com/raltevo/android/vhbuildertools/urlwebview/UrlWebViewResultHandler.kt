/*
 * Handles a launched activity's result for a UrlWebViewActivity: a result with the expected
 * request code either starts sign-in handling or closes the activity.
 */
package com.raltevo.android.vhbuildertools.urlwebview

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

class UrlWebViewResultHandler(
    private val activity: UrlWebViewActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val resultData = result.data
        // A missing extra defaults to 1001, but a null intent makes requestCode null, which fails
        // the check below, so results without an intent are ignored.
        val requestCode = resultData?.getIntExtra(
            "EXTRA_REQUEST_CODE",
            1001
        )

        if (requestCode == 1001) {
            // Result codes other than RESULT_OK and RESULT_CANCELED do nothing.
            when (result.resultCode) {
                Activity.RESULT_OK -> UrlWebViewActivity.handleSignIn(activity)
                Activity.RESULT_CANCELED -> activity.finish()
            }
        }
    }
}
