package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt

/** Bottom sheet content listing the PDP components; link clicks are ignored. */
internal class PdpBottomSheetContent(
    private val pdpComponents: List<PdpComponent>,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    // The ColumnScope receiver is unused. Because of NoOpLinkClick, links in these components do
    // nothing when tapped.
    CommonUtilsKt.showPdpComponents(pdpComponents, NoOpLinkClick)
  }
}
