/*
 * A route entry that shows the manual address screen, giving it the result navigator as its action
 * for returning to the address search.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.addressform.ManualAddressScreen
import com.raltevo.android.vhbuildertools.wo.a

@Composable
fun ResultPlaceholderRoute(
    backStackEntry: a,
    resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e,
) {
    ManualAddressScreen(
        navigateToSearchAddress = resultBackNavigator
    )
}
