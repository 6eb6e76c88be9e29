/*
 * Wraps a single title string and renders it with CommonUtilsKt.showSectionTitle whenever it is
 * invoked as a composable.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt

/** Section title header. */
internal class TitleContent(private val title: String) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    CommonUtilsKt.showSectionTitle(title)
  }
}
