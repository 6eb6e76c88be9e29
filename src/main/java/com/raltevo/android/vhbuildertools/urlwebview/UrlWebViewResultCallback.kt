package com.raltevo.android.vhbuildertools.urlwebview

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/**
 * Handles a launched activity's result for UrlWebViewActivity, acting only on request code 1001.
 */
class UrlWebViewResultCallback(
    private val activity: UrlWebViewActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val resultData = result.data
        // Extract the original request code from the result intent.
        // Default to 1001 if the extra is missing; results without an intent are ignored.
        val requestCode = resultData?.getIntExtra(
            "EXTRA_REQUEST_CODE",
            1001
        )

        if (requestCode == 1001) {
            // A successful result continues sign-in, and a cancelled one finishes the activity.
            // Any other result code is ignored.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    UrlWebViewActivity.handleSignIn(activity)
                }
                Activity.RESULT_CANCELED -> {
                    activity.finish()
                }
            }
        }
    }
}
