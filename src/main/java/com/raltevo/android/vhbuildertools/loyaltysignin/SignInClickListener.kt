/*
 * Each click records a button-click event named by clickType, then starts the fragment's login
 * flow.
 */
package com.raltevo.android.vhbuildertools.loyaltysignin

import android.view.View
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider

class SignInClickListener(private val fragment: LoyaltySignInFragment, private val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 maps to "Sign in"; any other value is tracked as "Create an account", yet both
        // call startLogin.
        when (clickType) {
            0 -> {
                TrackerProvider.getInstance().trackButtonClick("Sign in")
                fragment.startLogin()
            }
            else -> {
                TrackerProvider.getInstance().trackButtonClick("Create an account")
                fragment.startLogin()
            }
        }
    }
}
