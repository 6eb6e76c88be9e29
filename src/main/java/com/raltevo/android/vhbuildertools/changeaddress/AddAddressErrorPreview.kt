/*
 * Composable preview value that draws AddressSelectScreen on the palette background in a
 * rectangle, using EmptyNavigator, a state with no addresses and the TRY_AGAIN error, and the
 * shared change and selection handlers.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltevo.android.vhbuildertools.navigation.EmptyNavigator
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.theme.ColorPalette

public val AddAddressErrorPreview: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(ColorPalette.background, RectangleShape)
    ) {
        // ChangeAddressUiState is built inline with ErrorState.TRY_AGAIN, so the screen renders
        // its error case without loading any data.
        AddressSelectScreen(
            EmptyNavigator,
            ChangeAddressUiState(
                addresses = emptyList(),
                shouldShowAllAddresses = true,
                errorState = ErrorState.TRY_AGAIN
            ),
            FullNameChangeHandler,
            AddressQueryChangeHandler,
            SearchResultSelectedHandler
        )
    }
}
