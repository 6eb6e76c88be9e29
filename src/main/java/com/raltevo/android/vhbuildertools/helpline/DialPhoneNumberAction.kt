/*
 * A no-argument callback that records a dial event and then opens the system dialler with the
 * stored number already filled in, so the user still places the call.
 */
package com.raltevo.android.vhbuildertools.helpline

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.creditapplication.CreditApplicationEvent

class DialPhoneNumberAction(
    private val analyticsService: AnalyticsService,
    private val context: Context,
    private val phoneNumber: String,
) :
    () -> Unit {
    override fun invoke() {
        // Tracking runs before startActivity, so the event is logged even if no activity can
        // handle the dial intent.
        analyticsService.trackEvent(CreditApplicationEvent.PHONE_NUMBER_DIAL)
        context.startActivity(Intent("android.intent.action.DIAL").apply {
            // The dialler answers tel: URIs only (as the payment page's dialPhone sends them).
            data = Uri.parse("tel:" + phoneNumber)
        })
    }
}
