/*
 * Composable callable object that calls enterAddressManually with the stored result navigator each
 * time it is composed.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.enterAddressManually
import com.raltevo.android.vhbuildertools.shop2.e

internal class AddressScreenUpdate(
    private val resultBackNavigator: e
) {
    @Composable
    operator fun invoke() {
        enterAddressManually(resultBackNavigator)
    }
}
