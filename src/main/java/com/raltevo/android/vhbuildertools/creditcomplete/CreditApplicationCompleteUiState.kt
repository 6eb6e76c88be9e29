/*
 * Display values for the completion screen, where limit and APR are already formatted strings, not
 * numbers.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import com.raltevo.android.vhbuildertools.ew.CreditStatus

data class CreditApplicationCompleteUiState(
    val creditStatus: CreditStatus,
    val creditLimit: String,
    val apr: String,
    val creditBrandName: String,
    val isCheckoutJourney: Boolean
)
