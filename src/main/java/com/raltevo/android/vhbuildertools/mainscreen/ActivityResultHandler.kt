/*
 * Handles results from activities started by the main activity. Cancelled or failed results are
 * ignored. On RESULT_OK it reads a request code and an optional parameter string from the returned
 * intent, then either navigates or shows a welcome-back snackbar.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

class ActivityResultHandler(
    val activity: MainActivity
) : ActivityResultCallback<ActivityResult> {
    
    override fun onActivityResult(result: ActivityResult) {
        val intent = result.data
        // With no returned intent the code is -1, and an intent without the extra gives 1001;
        // neither value matches a branch, so nothing happens.
        val requestCode = intent?.getIntExtra(
            "EXTRA_REQUEST_CODE",
            1001
        ) ?: -1
        
        val parameters = intent?.getSerializableExtra(
            "EXTRA_PARAMETERS"
        ) as? String
        
        if (result.resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                12313 -> {
                    // Navigation runs only when the parameters extra is present and is a String;
                    // otherwise this branch does nothing.
                    parameters?.let { params ->
                        activity.navigationController().navigateTo(params, true)
                    }
                }
                31415 -> {
                    activity.showSnackbar(
                        SnackbarMessage(
                            TextOrResId(activity.getString(StringResources.welcome_back)),
                            duration = -1
                        )
                    )
                }
            }
        }
    }
}
