/*
 * Renders the credit address form in a column aligned to the top and start. It adapts the single
 * onEvent callback into the separate typed callbacks that CreditAddressFormContent expects, and
 * passes uiState through unchanged.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

internal class CreditFormContent2(
    private val uiState: CreditCardFormData,
    private val onEvent: (CreditEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            CreditAddressFormContent(
                uiState = uiState,
                onChangeHomeAddressClick = remember(onEvent) { ForwardEventCAction(onEvent) },
                onHomeAddressStartMonthChange = remember(onEvent) { MonthSelectedHandler(onEvent) },
                onHomeAddressStartYearChange = remember(onEvent) { YearSelectedLambda(onEvent) },
                onChangePreviousAddressClick = remember(onEvent) { ApplyClickedLambda(onEvent) },
                onPreviousAddressQueryChange = remember(onEvent) { SearchQueryLambda(onEvent) },
                onPreviousAddressSearchResultClick = remember(onEvent) { SearchResultMapper(onEvent) },
                onEnterAddressManuallyClick = remember(onEvent) { OnEventClick(onEvent) },
            )
        }
    }
}
