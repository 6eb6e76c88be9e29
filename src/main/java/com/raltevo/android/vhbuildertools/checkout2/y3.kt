package com.raltevo.android.vhbuildertools.checkout2

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import uk.co.ralvavio.nbrownapp.screens.checkout.Hilt_CheckoutActivity

/**
 * Hilt_CheckoutActivity's context-available listener (Hilt's generated one): injects the activity as soon as
 * it has a context, before its onCreate runs.
 */
class y3(private val activity: Hilt_CheckoutActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.inject()
    }
}
