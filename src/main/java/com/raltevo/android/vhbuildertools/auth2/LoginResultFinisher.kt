/*
 * Ends the login screen after a launched activity reports back, and forwards that activity's
 * result code to the caller.
 */
package com.raltevo.android.vhbuildertools.auth2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity

class LoginResultFinisher(private val activity: LoginActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val request = result.data
        request?.getIntExtra("EXTRA_REQUEST_CODE", 1001)
        // The login screen's own launch intent goes back as the result data; the returned intent
        // is not passed on.
        activity.setResult(result.resultCode, activity.intent)
        activity.finish()
    }
}
