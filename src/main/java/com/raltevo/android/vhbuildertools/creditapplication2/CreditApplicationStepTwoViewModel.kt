/*
 * Holds step two's state: it reads the customer's credit input from the saved state handle, then
 * seeds a mutable state flow with the brand's display name, the pound-prefixed credit limit, no
 * selected option and no error.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.flow.StateFlowFactory
import com.raltevo.android.vhbuildertools.helpers.ComposeHelpers
import com.raltevo.android.vhbuildertools.lifecycle.ActivityViewModel
import com.raltevo.android.vhbuildertools.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

class CreditApplicationStepTwoViewModel(
    brand: Brand,
    savedStateHandle: SavedStateHandle
) : ActivityViewModel() {

    val customerInput: CustomerCreditInput =
        ComposeHelpers.readArgs(CustomerCreditInput::class.java, savedStateHandle)

    /**
     * Declared after customerInput because property initializers run in order and this one reads
     * it; a creditLimit that prints as 400 yields "£400".
     */
    val uiState: MutableStateFlow<CreditApplicationStepTwoUiState> =
        StateFlowFactory.mutableStateFlow(
            CreditApplicationStepTwoUiState(
                creditAccountTitle = brand.displayName(),
                creditLimitValue = "\u00a3" + customerInput.creditCheckResponse.creditLimit,
                creditLimitSelection = CreditLimitSelection.NONE,
                hasError = false
            )
        )
}
