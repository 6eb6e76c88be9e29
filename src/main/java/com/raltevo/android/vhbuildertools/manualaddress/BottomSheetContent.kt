/*
 * Bottom sheet body, composed inside a ColumnScope, that shows the manual address form with a
 * NavigateBackReference over the result navigator as its use-this-address callback.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.ManualAddressForm
import com.raltevo.android.vhbuildertools.shop2.e

internal class BottomSheetContent(
    private val resultBackNavigator: e
) {
    @Composable
    operator fun ColumnScope.invoke() {
        ManualAddressForm(onUseThisAddressClick = NavigateBackReference(resultBackNavigator))
    }
}
