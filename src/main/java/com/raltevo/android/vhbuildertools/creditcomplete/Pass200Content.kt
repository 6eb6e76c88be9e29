/*
 * Renders ScaffoldContent with a hard-coded PASS state: a £200 limit, 20.0 APR and the Contoso
 * Living brand. showApr is false here, unlike the other two PASS-family states.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.ew.CreditStatus

object Pass200Content {
    @Composable
    operator fun invoke() {
        ScaffoldContent(
            state = CreditApplicationCompleteUiState(
                showApr = false,
                creditStatus = CreditStatus.PASS,
                creditLimit = "\u00a3200",
                apr = "20.0",
                creditBrandName = "Contoso Living",
            ),
            onEvent = Pass200OnEvent,
        )
    }
}
