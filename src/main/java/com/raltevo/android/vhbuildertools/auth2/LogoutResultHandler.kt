/*
 * Completes a logout when the launched activity returns, whatever its result code. It clears the
 * cart when FeatureFlags allows, hides the loading indicator and shows a success toast. It then
 * publishes a logged-out LoginResult through AuthManager, cancels the refresh worker and closes
 * the login screen.
 */
package com.raltevo.android.vhbuildertools.auth2

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.DotsAnimator
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.signin2.LoginResult
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity

class LogoutResultHandler(private val activity: LoginActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val request = result.data
        request?.getIntExtra("EXTRA_REQUEST_CODE", 1001)
        // The cart is cleared only when FeatureFlags.isEnabled returns true, and every later step
        // runs either way.
        if (FeatureFlags.isEnabled()) {
            CheckoutCartService.getInstance().clearCart()
        }
        DotsAnimator.hideLoading()
        val toastMessage = activity.getString(StringResources.logout_success)
        Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show()
        // The logged-out state is set before the refresh worker is cancelled and before the screen
        // finishes.
        AuthManager.getInstance().authState.setValue(LoginResult(isLoggedIn = false))
        AuthManager.cancelRefreshWorker(activity)
        activity.finish()
    }
}
