package com.raltevo.android.vhbuildertools.makepayment2

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.Hilt_NativeMakeAPaymentActivity

/**
 * Hilt_NativeMakeAPaymentActivity's context-available listener (Hilt's generated one): injects the activity as soon as
 * it has a context, before its onCreate runs.
 */
class t(private val activity: Hilt_NativeMakeAPaymentActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.inject()
    }
}
