package com.raltevo.android.vhbuildertools.changeaddressnav

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.shop2.e

/** The manual address form of the [ManualAddressScreen] destination; the entered address goes back through [onResult]. */
@Composable
fun ManualAddressScreen(onResult: e) {
    com.raltevo.android.vhbuildertools.address2.ManualAddressScreen(resultBackNavigator = onResult)
}
