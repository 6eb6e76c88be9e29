/*
 * Draws the credit error title as text read from the credit_error_title string resource.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.material.TextKt
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt

object CreditErrorTitleContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the text is set; every other Text argument is null, zero or false, and the trailing
        // numbers are passed through unchanged.
        TextKt.Text(
            ComposeScreensKt.getStringRes(composer, AddressErrorStrings.credit_error_title),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
        )
    }
}
