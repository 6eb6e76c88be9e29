/*
 * Passes its stored components and the caller's link handler to CommonUtilsKt.showPdpComponents.
 * PdpBottomSheetContent makes the same call with NoOpLinkClick, so the difference here is that the
 * caller's handler is supplied.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt
import com.raltevo.android.vhbuildertools.b50.WebViewLauncher

/** Inline PDP components with link click handler. */
internal class PdpComponentsWithLinkContent(
    private val pdpComponents: List<PdpComponent>,
    private val onLinkClick: (WebViewLauncher) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    CommonUtilsKt.showPdpComponents(pdpComponents, onLinkClick)
  }
}
