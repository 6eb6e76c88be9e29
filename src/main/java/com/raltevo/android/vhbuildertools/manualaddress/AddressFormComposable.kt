/*
 * Composable callable object that shows the manual address screen, passing it the view model and
 * the result navigator it was built with.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.ManualAddressScreen
import com.raltevo.android.vhbuildertools.shop2.e

internal class AddressFormComposable(
    private val viewModel: ManualAddressViewModel,
    private val resultBackNavigator: e,
) {
    @Composable
    operator fun invoke() {
        ManualAddressScreen(viewModel, resultBackNavigator)
    }
}
