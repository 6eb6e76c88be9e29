/*
 * Handles the outcome of the user fetch that LoginResultHandler starts: an error with any code or
 * message shows the unauthorized dialog, and success starts CreditApplicationActivity from the
 * given context.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.content.Context
import android.content.Intent
import com.raltevo.android.vhbuildertools.navigation.getNavigator
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity

class CreditApplicationCallback(
    val fragment: CheckoutPaymentFragment,
    val context: Context
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        CheckoutPaymentFragment.showUnauthorizedDialog(fragment, context)
    }

    override fun onSuccess(response: Any) {
        // The activity starts only when getBaseActivity() and its getNavigator() both return
        // non-null; otherwise success has no visible effect.
        fragment.getBaseActivity()?.also { activity ->
            activity.getNavigator()?.also { _ ->
                context.startActivity(Intent(context, CreditApplicationActivity::class.java))
            }
        }
    }

}
