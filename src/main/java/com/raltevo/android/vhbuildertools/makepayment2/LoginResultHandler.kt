package com.raltevo.android.vhbuildertools.makepayment2

import android.content.Intent
import com.raltevo.android.vhbuildertools.auth2.LoginIntentFactory
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

class LoginResultHandler(private val activity: NativeMakeAPaymentActivity) :
    Function1<Any?, Unit> {
    /**
     * True restores state and resumes observing. False starts login through paymentLauncher. A
     * non-Boolean argument throws ClassCastException.
     */
    override fun invoke(p0: Any?) {
        if (p0 as Boolean) {
            // The token check answers on its IO thread (AuthManager.refreshTokens), and the screen's observers
            // must be registered on the main thread (LiveData.observe). GUESSED: the move to it.
            activity.runOnUiThread { NativeMakeAPaymentActivity.restoreStateAndObserve(activity) }
        } else {
            val intent: Intent = LoginIntentFactory.createLoginIntent(
                activity,
                1001
            )
            activity.paymentLauncher.launch(intent)
        }
    }
}
