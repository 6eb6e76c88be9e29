package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.ew.CreditStatus

/*
 * The names the complete screen's previews (Pass100Content, Pass200Content, AssumedPass400Content) build it with.
 */

/** The complete screen's scaffold ([com.raltevo.android.vhbuildertools.composeui.ScaffoldContent]) for [state]. */
@Composable
internal fun ScaffoldContent(state: CreditApplicationCompleteUiState, onEvent: (UiEvent) -> Unit) =
    com.raltevo.android.vhbuildertools.composeui.ScaffoldContent(state, onEvent)

/**
 * The state as the previews write it, outside a checkout journey. [showApr] is not kept: the state has no such flag
 * and the screen always shows the APR.
 */
@Suppress("UNUSED_PARAMETER")
internal fun CreditApplicationCompleteUiState(
    showApr: Boolean,
    creditStatus: CreditStatus,
    creditLimit: String,
    apr: String,
    creditBrandName: String,
) = CreditApplicationCompleteUiState(creditStatus, creditLimit, apr, creditBrandName, isCheckoutJourney = false)
