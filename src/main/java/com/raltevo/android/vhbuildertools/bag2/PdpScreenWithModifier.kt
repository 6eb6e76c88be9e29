/*
 * Captures two click callbacks and a Modifier, then forwards all three to
 * ComposeScreensKt.bagActionButtons when invoked.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt

/** Wrapper for [ComposeScreensKt.bagActionButtons] expected as a root-level `@Composable () -> Unit`. */
internal class PdpScreenWithModifier(
    private val onContinueShoppingClick: () -> Unit,
    private val onBagClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Both callbacks are () -> Unit, so they go by position. Swapping them would still compile but
    // wire the actions the wrong way round.
    ComposeScreensKt.bagActionButtons(onContinueShoppingClick, onBagClick, modifier)
  }
}
