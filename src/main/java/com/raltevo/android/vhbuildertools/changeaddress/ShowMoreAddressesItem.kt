/*
 * Produces a lazy-list item that draws a full-width show-more TitleButton only while the state is
 * not showing all addresses and more addresses exist than visibleCount. Otherwise it emits
 * nothing. The item never changes state itself.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.screens.StringResId
import com.raltevo.android.vhbuildertools.screens.TitleButton
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.theme.ColorPalette

/** List item that offers to show every address while only part of them is visible. */
internal fun ShowMoreAddressesItem(
    uiState: ChangeAddressUiState,
    onShowAllAddressesClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    if (!uiState.shouldShowAllAddresses && uiState.addresses.size > uiState.visibleCount) {
        // For example, 5 addresses with visibleCount 3 and shouldShowAllAddresses false show the
        // button. With 3 addresses, or once the flag is true, nothing is drawn.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp, 0.dp, 16.dp, 16.dp)

        ) {
            // A click only calls onShowAllAddressesClick. The caller must set
            // shouldShowAllAddresses to true, or reduce the list, before the button goes away.
            TitleButton(
                text = getStringRes(id = StringResId.show_more),
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.action,
                onClick = onShowAllAddressesClick
            )
        }
    }
}
