/*
 * Holds link text and a click handler, and forwards both unchanged to CommonUtilsKt.showLinkText
 * whenever the instance is invoked as a composable.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt
import com.raltevo.android.vhbuildertools.b50.WebViewLauncher

/** HTML link text section. */
internal class LinkTextSection(
    private val text: String,
    private val onLinkClick: (WebViewLauncher) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    CommonUtilsKt.showLinkText(text, onLinkClick)
  }
}
