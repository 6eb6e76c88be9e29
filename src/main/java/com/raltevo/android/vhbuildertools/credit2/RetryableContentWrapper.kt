/*
 * Captures the tryAgain flag and event handler so that ErrorBanner can be drawn through a
 * parameterless composable.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable

class RetryableContentWrapper(
    private val tryAgain: Boolean,
    private val onEvent: (CreditEvent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ErrorBanner(tryAgain, onEvent)
    }
}
