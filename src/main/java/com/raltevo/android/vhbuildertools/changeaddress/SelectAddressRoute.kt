/*
 * Shows the address selection screen with the given selected address id. The manual-entry action
 * comes from the back stack entry, and the result navigator is used for returning.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.SelectAddress
import com.raltevo.android.vhbuildertools.wo.a
import com.raltevo.android.vhbuildertools.wo.e

@Composable
fun SelectAddressRoute(
    backStackEntry: a,
    resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e,
    selectedAddressId: String,
) {
    SelectAddress(
        navigateToManual = (backStackEntry as e).h(),
        navigateBack = resultBackNavigator,
        selectedAddressId = selectedAddressId
    )
}
