/*
 * Decides what follows a launcher result on the login screen. A cancelled result shows the
 * login-cancelled toast and closes the screen. Any other result opens the token screen with the
 * returned extras, either through authLauncher or as a plain start.
 */
package com.raltevo.android.vhbuildertools.auth2

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.cart.DotsAnimator
import com.raltevo.android.vhbuildertools.injection.StringResources
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.TokenActivity

class LoginResultRouter(private val activity: LoginActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val request = result.data
        // With no data the code is -1. Data that lacks the extra gives the default 1001, which is
        // non-negative and so takes the authLauncher branch below.
        val requestCode = request?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: -1
        // The loading indicator is hidden before either branch runs.
        DotsAnimator.hideLoading()
        if (result.resultCode == Activity.RESULT_CANCELED) {
            val text = activity.getString(StringResources.login_cancelled)
            Toast.makeText(
                activity,
                text,
                Toast.LENGTH_LONG
            )
                .show()
            activity.finish()
        } else {
            val mIntent = Intent(activity, TokenActivity::class.java)
            mIntent.putExtras(result.data?.extras!!)
            // Forward the request code and wait for the token screen's result when one was given
            if (requestCode >= 0) {
                mIntent.putExtra("EXTRA_REQUEST_CODE", requestCode)
                activity.authLauncher.launch(mIntent)
            } else {
                // With a negative code the token screen is started on its own and the login screen
                // closes at once, so no result comes back to it.
                activity.startActivity(mIntent)
                activity.finish()
            }
        }
    }
}
