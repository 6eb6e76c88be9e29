/*
 * Invoking the object renders ScaffoldContent with a hard-coded PASS state: a £100 limit, 10.0 APR
 * with showApr true, and the Northwind Fashion brand. Pass100OnEvent ignores every event.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.ew.CreditStatus

object Pass100Content {
    @Composable
    operator fun invoke() {
        ScaffoldContent(
            state = CreditApplicationCompleteUiState(
                showApr = true,
                creditStatus = CreditStatus.PASS,
                creditLimit = "\u00a3100",
                apr = "10.0",
                creditBrandName = "Northwind Fashion",
            ),
            onEvent = Pass100OnEvent,
        )
    }
}
