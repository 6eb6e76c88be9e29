/*
 * Design-time preview that draws ChangeAddressScreen on the app's screen background. It uses the
 * preview context and a state with no addresses, all addresses shown and the manual entry error
 * set.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.raltevo.android.vhbuildertools.addressselect.ChangeAddressScreen
import com.raltevo.android.vhbuildertools.preview.PreviewContext
import com.raltevo.android.vhbuildertools.theme.AppColors

@Preview
@Composable
fun AddressScreenPreview() {
    Box(
        modifier = Modifier.background(
            color = AppColors.screenBackground,
            shape = RectangleShape
        )
    ) {
        ChangeAddressScreen(
            PreviewContext,
            ChangeAddressUiState(
                addresses = emptyList(),
                shouldShowAllAddresses = true,
                errorState = AddressSearchError.MANUAL_ENTRY
            ),
            {},
            {},
            {}
        )
    }
}
