/*
 * Wraps the address selection screen as a callable composable object. Invoking it calls
 * addressSelectionScreen with the stored navigator, the preselected address id (which may be null)
 * and the result navigator.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.navigator.Navigator
import com.raltevo.android.vhbuildertools.screens.addressSelectionScreen
import com.raltevo.android.vhbuildertools.shop2.ResultBackNavigator

class ChangeAddressScreenContent(
    private val navigator: Navigator,
    private val selectedAddressId: String?,
    private val resultBackNavigator: ResultBackNavigator
) {
    @Composable
    operator fun invoke() {
        addressSelectionScreen(
            navigator = navigator,
            selectedAddressId = selectedAddressId,
            resultBackNavigator = resultBackNavigator
        )
    }
}
