/*
 * Hands the event callback to ContinueCheckoutButton and renders nothing else.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable

@Composable
fun EventScreenWrapper(onEvent: (UiEvent) -> Unit) {
    ContinueCheckoutButton(onEvent)
}
