/*
 * Holds one name and value pair and draws it through CommonUtilsKt.showDetailRow, name first, each
 * time it is invoked.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt

/** PDP component row (name-value pair). */
internal class RowContent(
    private val rowName: String,
    private val rowValue: String,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    CommonUtilsKt.showDetailRow(rowName, rowValue)
  }
}
