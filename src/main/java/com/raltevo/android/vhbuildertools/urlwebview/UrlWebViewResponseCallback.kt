/*
 * Routes a ResponseCallback result for the web view screen: success passes sign-in to
 * UrlWebViewActivity.handleSignIn, and any error opens the login screen through the activity's
 * loginLauncher.
 */
package com.raltevo.android.vhbuildertools.urlwebview

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

class UrlWebViewResponseCallback(private val activity: UrlWebViewActivity) : ResponseCallback {
    override fun onSuccess(response: Any) {
        UrlWebViewActivity.handleSignIn(activity)
    }

    override fun onError(code: Int, message: String) {
        val loginIntent = LoginActivity.createLoginIntent(
            activity,
            1001,
        )
        activity.loginLauncher.launch(loginIntent)
    }
}
