package com.raltevo.android.vhbuildertools.addressform

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.uo.d
import com.raltevo.android.vhbuildertools.vo.e

/*
 * The address routes under the names and argument names the change-address routes use; each is the
 * address2 composable of the same name.
 */

/** The address search screen: [navigateToManual] opens the manual form, the chosen address goes back through [navigateBack]. */
@Composable
fun AddressSearchRoute(navigateToManual: d, navigateBack: e) {
    com.raltevo.android.vhbuildertools.address2.AddressSearchRoute(navigateToManual, resultBackNavigator = navigateBack)
}

/** The manual address form; the entered address goes back through [navigateToSearchAddress]. */
@Composable
fun ManualAddressScreen(navigateToSearchAddress: e) {
    com.raltevo.android.vhbuildertools.address2.ManualAddressScreen(resultBackNavigator = navigateToSearchAddress)
}
