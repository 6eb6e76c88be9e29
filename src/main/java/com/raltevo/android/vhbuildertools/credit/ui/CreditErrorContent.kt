/*
 * Shows one Text holding the credit error title, which getStringRes resolves from
 * AddressErrorStrings.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.getStringRes

@Composable
fun CreditErrorContent() {
    Text(
        text = getStringRes(res = AddressErrorStrings.credit_error_title),
    )
}
