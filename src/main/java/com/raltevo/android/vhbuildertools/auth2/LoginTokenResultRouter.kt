/*
 * Turns a launcher result into the next step of sign-in. A cancelled result shows the
 * login-cancelled toast and closes the login screen. Any other result opens the token screen. When
 * a request code is present, the result comes back through authLauncher; otherwise the login
 * screen closes.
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

class LoginTokenResultRouter(private val activity: LoginActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val request = result.data
        // Null data gives -1. Data without the extra gives 1001, so only a missing intent or a
        // negative stored code closes the screen right away.
        val requestCode = request?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: -1
        // Hiding the loading indicator first means neither branch leaves it showing.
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
            // Extras from the result data are copied when present.
            result.data?.extras?.let { mIntent.putExtras(it) }
            // A non-negative code is passed on and the login screen stays open for authLauncher's
            // result. A negative code starts the token screen directly and finishes this screen.
            if (requestCode >= 0) {
                mIntent.putExtra("EXTRA_REQUEST_CODE", requestCode)
                activity.authLauncher.launch(mIntent)
            } else {
                activity.startActivity(mIntent)
                activity.finish()
            }
        }
    }
}
