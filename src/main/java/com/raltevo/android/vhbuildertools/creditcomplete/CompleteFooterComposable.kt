/*
 * Footer for the non-checkout journey, passing events straight to the shared StartShoppingButtons.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.composeui.StartShoppingButtons

@Composable
internal fun CompleteFooterComposable(
    onEvent: (UiEvent) -> Unit
) {
    StartShoppingButtons(onEvent)
}
