/*
 * Composable that renders the supplied label slot, adding nothing around it.
 */
package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.runtime.Composable

@Composable
fun LabelSlotLambda(label: @Composable () -> Unit) {

  label()
}
