/*
 * Routes an activity result exactly as PrimaryResultCallback does: to make-a-payment on success,
 * otherwise home.
 */
package com.raltevo.android.vhbuildertools.navigation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class SecondaryResultCallback(private val navigator: Navigator) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // 1001 is the request code the login screen is started with
        val requestCode = result.data?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: -1
        if (requestCode == 1001 && result.resultCode == Activity.RESULT_OK) {
            navigator.openMakeAPayment()
        } else {
            NavigationHelper.openHomeScreen(navigator)
        }
    }
}
