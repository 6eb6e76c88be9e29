/*
 * Invoking the object renders ScaffoldContent with a hard-coded ASSUMED_PASS state: a £400* limit,
 * 34.9 APR with showApr true, and the Fabrikam Style brand. Events go to a handler that ignores
 * them.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.ew.CreditStatus

object AssumedPass400Content {
    @Composable
    operator fun invoke() {
        ScaffoldContent(
            state = CreditApplicationCompleteUiState(
                showApr = true,
                creditStatus = CreditStatus.ASSUMED_PASS,
                creditLimit = "\u00a3400*",
                apr = "34.9",
                creditBrandName = "Fabrikam Style",
            ),
            onEvent = AssumedPass400OnEvent,
        )
    }
}
