/*
 * Shows the address search, taking the manual-entry action from the back stack entry and the
 * result navigator for going back.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.addressform.AddressSearchRoute
import com.raltevo.android.vhbuildertools.wo.a
import com.raltevo.android.vhbuildertools.wo.e

@Composable
fun ResultRoute(
    backStackEntry: a,
    resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e,
) {
    AddressSearchRoute(
        navigateToManual = (backStackEntry as e).h(),
        navigateBack = resultBackNavigator
    )
}
