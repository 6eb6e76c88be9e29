/*
 * Holds a credit form state and seven address callbacks, and when invoked as a composable passes
 * them straight to CreditAddressFormContent. It builds no adapters, so callers must supply each
 * callback already in its typed form.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import java.time.Month
import java.time.Year

internal class HomeAddressFormWrapper(
    private val uiState: CreditCardFormData,
    private val onChangeHomeAddressClick: () -> Unit,
    private val onHomeAddressStartMonthChange: (Month) -> Unit,
    private val onHomeAddressStartYearChange: (Year) -> Unit,
    private val onChangePreviousAddressClick: () -> Unit,
    private val onPreviousAddressQueryChange: (String) -> Unit,
    private val onPreviousAddressSearchResultClick: (AddressEntry) -> Unit,
    private val onEnterAddressManuallyClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must match CreditAddressFormContent's
        // parameters. Swapping two same-typed callbacks, such as the three () -> Unit click
        // handlers, would compile but wire the wrong actions.
        CreditAddressFormContent(
            uiState,
            onChangeHomeAddressClick,
            onHomeAddressStartMonthChange,
            onHomeAddressStartYearChange,
            onChangePreviousAddressClick,
            onPreviousAddressQueryChange,
            onPreviousAddressSearchResultClick,
            onEnterAddressManuallyClick,
        )
    }
}
