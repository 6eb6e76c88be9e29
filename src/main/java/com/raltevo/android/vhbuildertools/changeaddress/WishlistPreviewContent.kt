/*
 * Composable preview lambda that renders the address selection screen with the preview config, a
 * state that is loading and holds no addresses, and three no-op callbacks, so the screen shows
 * without data and ignores every action.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.uo.AddressScreenPreviewConfig

/**
 * Address selection screen with an empty address list, drawn on the palette background.
 */
val WishlistPreviewContent: @Composable () -> Unit = {
    Box(modifier = Modifier.background(ColorPalette.Background)) {
        AddressSelectScreen(
            AddressScreenPreviewConfig,
            ChangeAddressUiState(addresses = emptyList(), isLoading = true),
            {},
            {},
            {}
        )
    }
}
