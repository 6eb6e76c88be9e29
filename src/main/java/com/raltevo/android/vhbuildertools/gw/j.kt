package com.raltevo.android.vhbuildertools.gw

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import uk.co.ralvavio.nbrownapp.credit.feature.Hilt_CreditApplicationActivity

/**
 * Hilt_CreditApplicationActivity's context-available listener (Hilt's generated one).
 * CreditApplicationActivity has no injected fields, so injecting it only makes its component,
 * once, before its onCreate.
 */
class j(private val activity: Hilt_CreditApplicationActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            activity.f()
        }
    }
}
