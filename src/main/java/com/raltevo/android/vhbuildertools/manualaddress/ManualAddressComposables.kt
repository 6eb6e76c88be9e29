package com.raltevo.android.vhbuildertools.manualaddress

import androidx.compose.runtime.Composable

/**
 * The manual address form's fixed composable slots (what the compiler keeps as the file's
 * composable singletons): each field's label and the error banner's title.
 */
internal object ManualAddressComposables {
    val houseNumberLabel: @Composable () -> Unit = { HouseNumberLabel() }
    val houseNameLabel: @Composable () -> Unit = { HouseNameLabel() }
    val flatNumberLabel: @Composable () -> Unit = { FlatNumberLabel() }
    val addressLine1Label: @Composable () -> Unit = { StreetLabel() }
    val addressLine2Label: @Composable () -> Unit = { AddressLine2Label() }
    val townLabel: @Composable () -> Unit = { TownOrCityLabel() }
    val postcodeLabel: @Composable () -> Unit = { PostcodeLabel() }
    val errorBannerTitle: @Composable () -> Unit = { ProblemWithAddressMessage() }
}
