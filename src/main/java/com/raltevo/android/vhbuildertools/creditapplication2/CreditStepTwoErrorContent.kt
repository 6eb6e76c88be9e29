/*
 * Draws the step-two error description from the credit_step_2_error_desc string resource as bold
 * text in the error colour token.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.material.TextKt
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt
import com.raltevo.android.vhbuildertools.text.FontWeight
import com.raltevo.android.vhbuildertools.theme.ColorTokens

object CreditStepTwoErrorContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val stringRes = ComposeScreensKt.getStringRes(composer, AddressErrorStrings.credit_step_2_error_desc)
        // Beyond the text, only colour and weight are set; the other arguments stay null, zero or
        // false, and the trailing numbers pass through unchanged.
        TextKt.Text(
            stringRes,
            null,
            ColorTokens.error,
            0L,
            null,
            FontWeight.Bold,
            null,
            0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034)
    }
}
