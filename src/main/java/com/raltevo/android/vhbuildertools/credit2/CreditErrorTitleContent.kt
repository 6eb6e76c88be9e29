/*
 * Composable lambda object that shows the credit error title, looked up from AddressErrorStrings
 * through getStringRes, as a single Text.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.Text
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.getStringRes

internal object CreditErrorTitleContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = getStringRes(AddressErrorStrings.credit_error_title))
    }
}
