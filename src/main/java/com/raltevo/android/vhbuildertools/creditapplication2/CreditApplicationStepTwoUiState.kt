/*
 * Immutable snapshot of what step two shows: title, formatted limit, chosen option and error flag.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

data class CreditApplicationStepTwoUiState(
    val creditAccountTitle: String,
    val creditLimitValue: String,
    val creditLimitSelection: CreditLimitSelection,
    val hasError: Boolean
)
