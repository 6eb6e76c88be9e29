/*
 * Handles a result returned to the main activity. It reads a request code and a route string from
 * the result intent and ignores any result code other than -1. It then either navigates to the
 * route or shows a welcome-back snackbar.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

class ActivityResultHandler2(
    public val activity: MainActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        var requestCode = -1
        var params: String? = null
        val rData: Intent? = result.data
        if (rData != null) {
            // Without result data the code stays -1, which matches neither branch below; data
            // without the extra yields 1001, which also matches neither.
            requestCode = rData.getIntExtra("EXTRA_REQUEST_CODE", 1001)
        }
        if (result.data != null) {
            val serializableExtra = result.data!!.getSerializableExtra("EXTRA_PARAMETERS")
            // Only a String extra is used as the route; any other serializable type leaves params
            // null, so navigation is skipped.
            if (serializableExtra is String) {
                params = serializableExtra as? String
            } else {
                params = null
            }
        }
        if (result.resultCode != -1) {
            return
        }
        if (requestCode == 12313) {
            if (params != null) {
                val nav = this.activity.navigator()
                nav.navigate(params, true)
            }
        } else {
            if (requestCode != 31415) {
                return
            }
            val text: String = this.activity.getString(StringResources.welcome_back)
            this.activity.showSnackbar(SnackbarMessage(TextOrResId.Text(text), duration = -1))
        }
    }
}
