/*
 * Handles the result that returns to the login screen after logout. On each result it clears the
 * cart when that flag is on, then performs the logout and shows a success toast. It then publishes
 * a logged-out LoginResult, cancels the token refresh worker and finishes the activity. These
 * steps run in that order whatever result code comes back.
 */
package com.raltevo.android.vhbuildertools.auth2

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.cart.LogoutManager
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.signin2.LoginResult
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity

class LogoutResultHandler2(private val activity: LoginActivity) : ActivityResultCallback<ActivityResult> {

    @Override
    override fun onActivityResult(result: ActivityResult) {
        result.data?.getIntExtra("EXTRA_REQUEST_CODE", 1001)
        if (FeatureFlags.isCartClearEnabled()) {
            ApiClientHolder.getInstance().clearCart()
        }
        LogoutManager.performLogout()
        // The message comes from the activity's string resources, so the activity must still be
        // alive here, before finish() below.
        Toast.makeText(this.activity, this.activity.getString(StringResources.logout_success), Toast.LENGTH_LONG).show()
        // Observers of the shared auth state see the user as logged out before the activity
        // closes.
        AuthManagerHolder.getInstance().authState.setValue(LoginResult(false))
        AuthManager.cancelRefreshWorker(this.activity)
        this.activity.finish()
    }
}
