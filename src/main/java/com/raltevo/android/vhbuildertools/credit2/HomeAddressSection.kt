/*
 * Composable for the home address part of the credit form. It delegates entirely to
 * AddressFormScreen, passing the form data, the change-address click and the start month and year
 * callbacks through unchanged.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.AddressFormScreen
import java.time.Month
import java.time.Year

@Composable
fun HomeAddressSection(
    uiState: CreditCardFormData,
    onChangeHomeAddressClick: () -> Unit,
    onHomeAddressStartMonthChange: (Month) -> Unit,
    onHomeAddressStartYearChange: (Year) -> Unit,
    imeAction: Int
) {
    AddressFormScreen(
        uiState,
        onChangeHomeAddressClick,
        onHomeAddressStartMonthChange,
        onHomeAddressStartYearChange,
        imeAction
    )
}
