/*
 * Stores a list of product detail components and renders it by passing the list to
 * CommonUtilsKt.showProductDetails when invoked.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt

/** Inline PDP components. */
internal class PdpComponentsContent(
    private val pdpComponents: List<PdpComponent>,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    CommonUtilsKt.showProductDetails(pdpComponents = pdpComponents)
  }
}
