/*
 * Composable that renders the supplied title slot, adding nothing around it.
 */
package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.runtime.Composable

@Composable
fun TitleSlotLambda(title: @Composable () -> Unit) {

  title()
}
