/*
 * Builds the completion screen state once, at creation, from the credit check result held in the
 * saved navigation arguments.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.navigation.ComposeHelpers
import kotlinx.coroutines.flow.MutableStateFlow

class CreditApplicationCompleteViewModel(
    brand: Brand,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val uiStateFlow: MutableStateFlow<CreditApplicationCompleteUiState>

    init {
        // Reads the CreditCheckHolder passed as navigation arguments through SavedStateHandle.
        val creditHolder = ComposeHelpers.readArgs(CreditCheckHolder::class.java, savedStateHandle)
        uiStateFlow = MutableStateFlow(
            with(creditHolder.creditCheckResponse) {
                // An assumed pass marks the limit with an asterisk
                val assumedSymbol = if (status == CreditStatus.ASSUMED_PASS) "*" else ""
                CreditApplicationCompleteUiState(
                    creditStatus = status,
                    creditLimit = "\u00a3$creditLimit$assumedSymbol",
                    apr = variableApr,
                    creditBrandName = brand.brandName(),
                    isCheckoutJourney = true
                )
            }
        )
    }

}
