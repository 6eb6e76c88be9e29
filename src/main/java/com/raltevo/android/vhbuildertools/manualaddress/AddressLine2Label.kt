package com.raltevo.android.vhbuildertools.manualaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.getStringRes

internal object AddressLine2Label {
    @Composable
    operator fun invoke() {
        qe.b(getStringRes(AddressErrorStrings.address_line_2))
    }
}
